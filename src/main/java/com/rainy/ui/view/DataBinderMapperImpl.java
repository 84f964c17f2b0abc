package com.rainy.ui.view;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The mapper that com.rainy.base.DataBinderMapperImpl names for this module. The module has no
 * bound layouts here, so it maps nothing: a merged mapper with no mapper added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
