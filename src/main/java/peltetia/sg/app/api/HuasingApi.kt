/*
 * Declares the backend's REST endpoints as a Retrofit interface and builds the client that
 * implements them. Each method only describes a request; the Call it returns sends nothing until
 * execute or enqueue is called on it. create() puts together an OkHttp client with Logcat logging,
 * 30-second timeouts and a header interceptor, then hands it to Retrofit with a Gson converter and
 * the caller's executor. On every request the interceptor reads the application's current user
 * and, when a company name is present, sends it in two token headers. For the IntArray @Query
 * parameters, Retrofit repeats the key once per element, for example brand_ids[]=1&brand_ids[]=2,
 * and it leaves a null @Query value out of the URL.
 */
package peltetia.sg.app.api

import android.util.Log
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import peltetia.sg.app.MainApplication
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.model.ad.AdImageResponse
import peltetia.sg.app.model.banner.BannerResponse
import peltetia.sg.app.model.companyInfo.CompanyInfoListResponse
import peltetia.sg.app.model.companyInfo.CompanyInfoResponse
import peltetia.sg.app.model.fcm.FCMToken
import peltetia.sg.app.model.fcm.FCMTokenResponse
import peltetia.sg.app.model.keyword.KeywordResponse
import peltetia.sg.app.model.maintenance.MaintenanceResponse
import peltetia.sg.app.model.product.BrandResponse
import peltetia.sg.app.model.product.CountResponse
import peltetia.sg.app.model.product.ProductDetailResponse
import peltetia.sg.app.model.product.ProductListResponse
import peltetia.sg.app.model.product.ProductTypeResponse
import peltetia.sg.app.model.request4quote.RequestProduct
import peltetia.sg.app.model.request4quote.RequestProductReponse
import peltetia.sg.app.model.transportation.TransportationDetailResponse
import peltetia.sg.app.model.transportation.TransportationListRespone

/**
 * API communication setup
 */
interface HuasingApi {
    // Request for quote
    @POST("/api/v1/request_for_quotes/transportation")
    fun requestQuoteTransportation(@Body param: RequestProduct?): Call<RequestProductReponse>?

    @POST("/api/v1/request_for_quotes/service")
    fun requestQuoteService(@Body param: RequestProduct?): Call<RequestProductReponse>?

    @POST("/api/v1/request_for_quotes/product")
    fun requestQuoteProduct(@Body param: RequestProduct?): Call<RequestProductReponse>?

    // Get list of product
    @GET("/api/v1/products")
    fun getProducts(
            @Query("page") page: Int, @Query("per_page") pageSize: Int = PAGE_SIZE,
            @Query("purpose") purpose: Int?): Call<ProductListResponse>

    // Get list of brand type
    @GET("/api/v1/brands")
    fun getBrands(): Call<BrandResponse>?

    // Get list of product by category
    @GET("/api/v1/products")
    fun searchProducts(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>?, @Query("purpose[]") purposes: IntArray?,
                       @Query("brand_ids[]") brands: IntArray?,
                       @Query("product_type_ids[]") types: IntArray?,
                       @Query("status[]") status: IntArray?): Call<ProductListResponse>

    // Get list of product type
    @GET("/api/v1/product_types")
    fun getProductTypes(): Call<ProductTypeResponse>?

    // Get detail information of the product
    @GET("/api/v1/products/{id}")
    fun getProductDetail(@Path("id") id: Int?): Call<ProductDetailResponse>?

    // Get view count of the product
    @GET("/api/v1/products/{id}/count")
    fun trackViewCount(@Path("id") id: Int?): Call<CountResponse>?

    // Get advertisement image
    @GET("/api/v1/ad_image")
    fun getAdImage(): Call<AdImageResponse>?

    // Get home banner image
    @GET("/api/v1/banners")
    fun getBanners(): Call<BannerResponse>?

    // Get list of maintenance (service)
    @GET("/api/v1/repair_maintenances")
    fun getMaintenances(): Call<MaintenanceResponse>?

    // Get list of transportation
    @GET("/api/v1/transportations")
    fun getTransportations(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>?): Call<TransportationListRespone>

    // Get detail information of the transportation
    @GET("/api/v1/transportations/{id}")
    fun getTransportationDetail(@Path("id") id: Int?): Call<TransportationDetailResponse>?

    @GET("/api/v1/suggests")
    fun suggests(@Query("q") query: String?): Call<KeywordResponse>

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's path rather than the host root. With a base URL that has no path, both forms give the
     * same URL.
     */
    @GET("api/v1/company_infos")
    fun getCompanyInfos(@Query("q") query: String?): Call<CompanyInfoListResponse>?

    @FormUrlEncoded
    @POST("/api/v1/users")
    fun registrationCompany(@Field("contact_name") contact_name: String?,
                            @Field("contact_number") contact_number: String?,
                            @Field("company_name") company_name: String?): Call<CompanyInfoResponse>?

    @PUT("/api/v1/devices")
    fun sendFCMToken(@Body params: FCMToken?): Call<FCMTokenResponse>?

    companion object {
        private const val BASE_URL = "https://shop-api.example"

        // Lets Java callers pass only the executor and get the default base URL: the system
        // property huasing.baseUrl when set, else BASE_URL. The !! throws if it cannot be parsed.
        @JvmOverloads
        fun create(executor: Executor, httpUrl: HttpUrl = HttpUrl.parse(System.getProperty("huasing.baseUrl") ?: BASE_URL)!!): HuasingApi {
            // Sends each OkHttp log line to Logcat under the tag "API".
            val logger = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("API", message) })
            // BASIC logs only the request line and the response code, size and time, never headers
            // or bodies. So the token headers added below do not appear in the log.
            logger.setLevel(HttpLoggingInterceptor.Level.BASIC)

            // The builder is kept unbuilt so that the header interceptor can be added before
            // build() is called in the Retrofit setup. The logger is added first, so as an
            // application interceptor it sees each request before the headers are attached.
            val client = OkHttpClient.Builder()
                    .addInterceptor(logger)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)

            // This runs on the thread executing the call, once for each request. The user is
            // therefore read again for every call rather than fixed when the client is created.
            client.addInterceptor(object : Interceptor {
                // chain.proceed can throw IOException; the annotation declares it for Java
                // callers.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()

                    // Request customization: add request headers
                    MainApplication.instance.updateCurrentUser()
                    // The headers are added only when company_name is non-null and non-empty. The
                    // ?: "" fallbacks matter only if currentUser changes between this check and
                    // the reads below, since currentUser is read three times.
                    val requestBuilder = if (MainApplication.instance.currentUser?.company_name?.isNotEmpty() == true) {
                        // header() replaces any existing value under the same name. With
                        // company_name "Acme", both X-Http-Token and X-Refresh-Token are sent as
                        // "Acme".
                        original.newBuilder()
                                .header("X-Http-Token", MainApplication.instance.currentUser?.company_name ?: "")
                                .header("X-Refresh-Token", MainApplication.instance.currentUser?.company_name ?: "")
                    } else {
                        // With no company name, the request is forwarded with its original
                        // headers.
                        original.newBuilder()
                    }
                    val request = requestBuilder.build()
                    // Passes the request on to the network stage. Any failure there surfaces to
                    // the Call as an IOException.
                    return chain.proceed(request)
                }
            })

            // The executor given to callbackExecutor is the thread on which enqueue callbacks are
            // delivered. Gson parses the JSON bodies, while the @FormUrlEncoded registration sends
            // its @Field values as a form instead.
            val retrofit = Retrofit.Builder()
                    .baseUrl(httpUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(executor)
                    .build()
            // Retrofit returns a dynamic proxy that builds a Call from each method's annotations
            // when the method is invoked.
            return retrofit.create(HuasingApi::class.java)
        }
    }
}
