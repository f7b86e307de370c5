/*
 * Declares the backend endpoints as Retrofit methods that each return an RxJava Observable of the
 * raw JSON reply; callers create it from ApiClient's Retrofit and check the code field themselves.
 */
package net;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls. Every reply is {"code": 200, "data": ...} or {"code": other, "message": ...};
 * ApiClient sends the signed-in user's token as the "token" header.
 */
public interface ApiService {

    /**
     * Each argument becomes a query parameter of the GET request.
     */
    @GET("api/server/info")
    Observable<JsonObject> getServerInfo(@Query("device_id") String deviceId, @Query("brand") String brand,
                                         @Query("model") String model, @Query("sdk_int") int sdkInt,
                                         @Query("version") String version);

    @GET("api/config")
    Observable<JsonObject> getConfig();

    @GET("api/user/info")
    Observable<JsonObject> getUserInfo();

    /**
     * FormUrlEncoded is required for the Field parameters, which are sent as a form body.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<JsonObject> login(@Field("account") String account, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/user/register")
    Observable<JsonObject> register(@Field("account") String account, @Field("password") String password);

    /**
     * Sends no body; the session is identified only by the token header.
     */
    @POST("api/user/logout")
    Observable<JsonObject> logout();

    @POST("api/user/logoff")
    Observable<JsonObject> logoff();

    @GET("api/vip/products")
    Observable<JsonObject> getVipProducts();

    @FormUrlEncoded
    @POST("api/order/create")
    Observable<JsonObject> createOrder(@Field("product_id") String productId);

    /**
     * All four values are posted as form fields as given, with params sent as one string.
     */
    @FormUrlEncoded
    @POST("api/pay/config")
    Observable<JsonObject> getPayConfig(@Field("type") String type, @Field("pay_type") int payType,
                                        @Field("platform") String platform, @Field("params") String params);

    @GET("api/feedback/list")
    Observable<JsonObject> getFeedbackList();

    @FormUrlEncoded
    @POST("api/feedback/add")
    Observable<JsonObject> addFeedback(@Field("content") String content);
}
