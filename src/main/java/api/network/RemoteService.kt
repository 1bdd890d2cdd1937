package api.network

import okhttp3.ResponseBody

import ooOOOO0O.O00O0000.o0OOoO

import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteService {
    @GET
    fun fetchUrl(@Url url: String): o0OOoO<ResponseBody>
}
