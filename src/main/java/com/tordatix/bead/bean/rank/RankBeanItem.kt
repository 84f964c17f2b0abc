package com.tordatix.bead.bean.rank

/**
 * One ranking entry. dayMerit holds the merit of the asked kind (today's or the total), as a
 * string.
 */
data class RankBeanItem(val nickname: String?, val avatarUrl: String?, val dayMerit: String?)
