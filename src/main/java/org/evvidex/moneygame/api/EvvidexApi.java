/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method maps to a GET request whose
 * @Query arguments become URL query parameters. Each returns an unexecuted Call whose JSON body
 * becomes the named json class once the caller executes or enqueues it. Most calls send a token,
 * and the id is typed int in some calls and String in others.
 */
package org.evvidex.moneygame.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EvvidexApi {

    /**
     * Takes no parameters; the response body fills a jsonUpdate.
     */
    @GET("cashflowGame/api/lastupdate")
    Call<jsonUpdate> getUpdate();

    //شخصی سازی اطلاعات آنلاین
    @GET("cashflowGame/api/getme20")
    Call<jsonMe> getme(@Query("token") String token, @Query("id") int id);

    //ذخیره ورژن آنلاین برنامه و تبلت
    @GET("cashflowGame/api/updatever")
    Call<jsonSampleValue> updatever(@Query("token") String token, @Query("id") String id, @Query("ver") String ver);

    //احراز هویت اولیه برای دریافت توکن
    @GET("cashflowGame/api/validation20")
    Call<jsonSampleValue> validation(@Query("token") String token, @Query("deviceid") String deviceid, @Query("devicename") String devicename);

    //ثبت رکورد
    @GET("cashflowGame/api/addRecord")
    Call<jsonSampleValue> addRecord(@Query("token") String token, @Query("deviceid") String deviceid, @Query("gamername") String gamername, @Query("totalWealth") int totalwealth, @Query("age") String age, @Query("dreamid") int dreamid);

    //ثبت مشتری
    @GET("cashflowGame/api/customerupdate")
    Call<jsonSampleValue> customerupdate(@Query("token") String token, @Query("id") String id, @Query("name") String name, @Query("num") String num);

    /**
     * The score is passed as a String, so the caller formats the number itself.
     */
    @GET("cashflowGame/api/rating")
    Call<jsonSampleValue> rating(@Query("token") String token, @Query("id") String id, @Query("score") String score, @Query("comment") String comment);

    //getRecords
    @GET("cashflowGame/api/getRecords")
    Call<jsonRecordList> getRecords();

    /**
     * Sends device and version details with the token, and returns the same simple value wrapper
     * as validation.
     */
    @GET("cashflowGame/api/register")
    Call<jsonSampleValue> register(@Query("token") String token, @Query("deviceid") String deviceid, @Query("devicename") String devicename, @Query("version") String version, @Query("versiontype") String versionType);

    /**
     * Like getme, this takes the id as an int; the response fills a jsonIdPayBulid.
     */
    @GET("cashflowGame/api/makeidpay20")
    Call<jsonIdPayBulid> makeIdPay(@Query("token") String token, @Query("id") int id, @Query("phone") String phone);

    /**
     * A field in an interface is already public, static and final, so these modifiers repeat the
     * defaults.
     */
    public static final String ENDPOINT = "https://api.example";



}
