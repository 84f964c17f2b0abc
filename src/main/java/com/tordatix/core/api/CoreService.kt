package com.tordatix.core.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.b0_2
import v6.a_2
import v6.b_2
import v6.d
import v6.e_2
import v6.f
import v6.i_2
import v6.j_2
import v6.l_2
import v6.o_2
import v6.p_2
import v6.r_2
import v6.s_2
import v6.u_2
import v6.w_2
import v6.y_2

interface CoreService {


    /**
     * 单个 POST 请求
     * @param params 参数对
     */
    @e_2
    @o_2("{path}")
    suspend fun doPost(
        @s_2("path", encoded = true) path: String,
        @j_2 headers: HashMap<String, String>,
        @d params: HashMap<String, Any>,
    ): b0_2<ResponseBody>


    /**
     * 单个 POST 请求
     */
    @w_2
    @o_2("{path}")
    suspend fun doBody(@s_2("path", encoded = true) path: String, @j_2 headers: HashMap<String, String>, @a_2 body: RequestBody): b0_2<ResponseBody>


    /**
     * 单个GET 请求
     */
    @w_2
    @f
    suspend fun doGet(
        @j_2 headers: HashMap<String, String>,
        @y_2 url: String,
    ): b0_2<ResponseBody>

    /**
     * 单个 DELETE 请求
     * @param maps 参数对
     */
    @b_2
    suspend fun doDelete(
        @y_2 path: String,
        @j_2 headers: HashMap<String, String>,
        @u_2 maps: Map<String, Any>,
    ): b0_2<ResponseBody>

    /**
     * 单个 PUT 请求
     * @param maps 参数对
     */
    @p_2
    suspend fun doPut(
        @y_2 path: String,
        @j_2 headers: HashMap<String, String>,
        @d maps: HashMap<String, Any>,
    ): b0_2<ResponseBody>

    /**
     * 文件上传
     */
    @l_2
    @o_2
    suspend fun upload(
        @y_2 url: String,
        @j_2 headers: HashMap<String, String>,
        @u_2 maps: Map<String, @JvmSuppressWildcards Any>,
        @r_2 files: Map<String, @JvmSuppressWildcards RequestBody>,
    ): b0_2<ResponseBody>?


    @f
    @w_2
    fun download(@i_2("RANGE") start: String, @y_2 url: String): retrofit2.b_2<ResponseBody>




}
