/*
 * Declares the Retrofit service for the shop backend. Each abstract method stands for one
 * endpoint, and Retrofit's generated implementation turns a call into an RxJava Observable that
 * sends the request when subscribed and emits the parsed answer. Nothing is kept here, so the
 * caller supplies the token on every call that needs one. Several operations come in pairs, a
 * cart/ path without a token and an order/ path with one, and the caller picks one by whether a
 * user is signed in. Most answer models extend BaseResponseModel, so Success and Message are
 * checked the same way whatever the payload.
 */
package com.caltaro.app.app.network;

import com.caltaro.app.app.network.model.AddProductResponseModel;
import com.caltaro.app.app.network.model.AddressResponseModel;
import com.caltaro.app.app.network.model.AppVersionsModel;
import com.caltaro.app.app.network.model.AppVersionsRequestBody;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CampaignResponseModel;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.CityResponseModel;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.CouponResponseModel;
import com.caltaro.app.app.network.model.CreditCardResponseModel;
import com.caltaro.app.app.network.model.FollowOrderDetailResponseModel;
import com.caltaro.app.app.network.model.GetImagesResponseModel;
import com.caltaro.app.app.network.model.GetMarkResponseModel;
import com.caltaro.app.app.network.model.GuestLoginResponseModel;
import com.caltaro.app.app.network.model.HomePageResponseModel;
import com.caltaro.app.app.network.model.MyOrdersResponseModel;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.app.network.model.OrderAgreementNCResponseModel;
import com.caltaro.app.app.network.model.OrderAgreementResponseModel;
import com.caltaro.app.app.network.model.OrderDetailResponseModel;
import com.caltaro.app.app.network.model.OrderSuccessResponseModel;
import com.caltaro.app.app.network.model.PaymentResponseModel;
import com.caltaro.app.app.network.model.ProductCommentResponseModel;
import com.caltaro.app.app.network.model.ProductCommentSaveResponse;
import com.caltaro.app.app.network.model.ProductDescriptionResponseModel;
import com.caltaro.app.app.network.model.ProductExplanationResponseModel;
import com.caltaro.app.app.network.model.ProductPropertiesResponseModel;
import com.caltaro.app.app.network.model.ProductResponseModel;
import com.caltaro.app.app.network.model.RequestDataCreditCardModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.app.network.model.SearchInStoreResponseModel;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;
import com.caltaro.app.app.network.model.StoreCityListResponseModel;
import com.caltaro.app.app.network.model.StoreCityResponseModel;
import com.caltaro.app.app.network.model.StoreOrderResponseModel;
import com.caltaro.app.app.network.model.StoreResponseModel;
import com.caltaro.app.app.network.model.TeslimatIadeResponseModel;
import com.caltaro.app.app.network.model.TokenResponseModel;
import com.caltaro.app.app.network.model.TownResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's REST API, relative to the base URL (setting caltaro.api.url).
 * Conventions: the user token goes in the Authorization header as stored (left out when null);
 * GET parameters are query parameters; POSTs of single values and of String maps are form fields;
 * other maps and request objects are JSON bodies. Every answer is JSON with the payload under "Data".
 */
public interface CaltaroNetwork {

    // Auth / login
    @FormUrlEncoded
    @POST("auth/token")
    Observable<TokenResponseModel> token(@Field("grant_type") String grantType,
                                         @Field("username") String username,
                                         @Field("password") String password);

    /**
     * Every map entry becomes one form field. Retrofit rejects a null key or value in a FieldMap
     * with an IllegalArgumentException, so callers leave empty entries out instead of putting
     * null.
     */
    @FormUrlEncoded
    @POST("auth/guest")
    Observable<GuestLoginResponseModel> guestLogin(@FieldMap Map<String, String> parameters);

    /**
     * Sends a POST with no body, so only the header identifies the session; with a null token the
     * request carries no Authorization header at all.
     */
    @POST("auth/logout")
    Observable<BaseResponseModel> logout(@Header("Authorization") String token);

    /**
     * No token is sent, and the address is the only form field.
     */
    @FormUrlEncoded
    @POST("auth/forgot-password")
    Observable<BaseResponseModel> forgotPassword(@Field("Email") String email);

    /**
     * The map is written as one JSON object, so values may be numbers, booleans or nested objects.
     * The answer type is the same ContactResponseModel that getContact and updateContact return.
     */
    @POST("auth/register")
    Observable<ContactResponseModel> register(@Body Map<String, Object> fields);

    // User / contact
    @GET("contact")
    Observable<ContactResponseModel> getContact(@Header("Authorization") String token);

    @POST("contact/update")
    Observable<ContactResponseModel> updateContact(@Header("Authorization") String token,
                                                   @Body Map<String, Object> contactUpdateRequest);

    /**
     * Shares its answer type, SendSmsAndMobilDevResponseModel, with sendSmsStoreOrder.
     */
    @POST("contact/mobile")
    Observable<SendSmsAndMobilDevResponseModel> sendSmsAndMobilDev(@Header("Authorization") String token,
                                                                   @Body Map<String, Object> fields);

    /**
     * The code goes as a string so leading zeros survive: "0042" is sent as Code=0042, where an
     * Integer field would send 42.
     */
    @FormUrlEncoded
    @POST("contact/sms-code")
    Observable<BaseResponseModel> sendSmsCode(@Header("Authorization") String token,
                                              @Field("Code") String smsCode);

    /**
     * No Authorization header is sent; the map follows the same null rules as guestLogin.
     */
    @FormUrlEncoded
    @POST("contact/mail")
    Observable<BaseResponseModel> sendContactMail(@FieldMap Map<String, String> request);

    // Address / city / town
    @GET("cities")
    Observable<CityResponseModel> getCityList(@Query("CountryId") String countryId);

    /**
     * Overload without CountryId. Calling the other overload with null has the same effect,
     * because Retrofit leaves out a query parameter whose value is null.
     */
    @GET("cities")
    Observable<CityResponseModel> getCityList();

    /**
     * Both town lookups send CityId and parse into TownResponseModel; they differ only in path,
     * towns versus towns/by-city.
     */
    @GET("towns")
    Observable<TownResponseModel> getTownList(@Query("CityId") String cityId);

    @GET("towns/by-city")
    Observable<TownResponseModel> getTownListByCityId(@Query("CityId") String cityId);

    /**
     * The answer model holds only Success and Message, so no id of the saved address can be read
     * from it.
     */
    @POST("addresses/save")
    Observable<BaseResponseModel> saveAddress(@Header("Authorization") String token,
                                              @Body Map<String, Object> addressModelMap);

    /**
     * The Integer Type is sent through toString, so a value of 1 goes as Type=1; a null Type drops
     * the field from the form.
     */
    @FormUrlEncoded
    @POST("addresses/delete")
    Observable<BaseResponseModel> deleteAddress(@Header("Authorization") String token,
                                                @Field("Id") String addressId,
                                                @Field("Type") Integer addressType);

    /**
     * Here Type is a String, unlike deleteAddress's Integer, so an AddressType value needs
     * converting first: String.valueOf(AddressType.BILLING.getIntValue()) gives "2".
     */
    @GET("addresses")
    Observable<AddressResponseModel> getAddressList(@Header("Authorization") String token,
                                                    @Query("Type") String type);

    @GET("store-cities")
    Observable<StoreCityListResponseModel> getStoreCityList(@Header("Authorization") String token);

    @GET("store-cities/by-id")
    Observable<StoreCityResponseModel> getStoreCityById(@Header("Authorization") String token,
                                                        @Query("Id") String id);

    // Cart / order (signed-in users work on their current order, guests on the session cart)
    @GET("cart")
    Observable<CartProductResponseModel> cart();

    /**
     * Guest counterpart of addProduct: the same JSON map body and the same answer type, but with
     * no Authorization header.
     */
    @POST("cart/add")
    Observable<AddProductResponseModel> addProductNC(@Body Map<String, Object> cartProductModel);

    /**
     * Unlike cart and addProductNC, the guest coupon calls do take the token header.
     */
    @FormUrlEncoded
    @POST("cart/coupon")
    Observable<CouponResponseModel> useCouponNc(@Header("Authorization") String token,
                                                @Field("CouponCode") String couponCode);

    @POST("cart/coupon/cancel")
    Observable<BaseResponseModel> cancelCouponNC(@Header("Authorization") String token);

    /**
     * Signed-in counterpart of cart(); both parse into CartProductResponseModel, so the same
     * parsing code serves both.
     */
    @GET("order/current")
    Observable<CartProductResponseModel> getCurrentOrder(@Header("Authorization") String token);

    @POST("order/add")
    Observable<AddProductResponseModel> addProduct(@Header("Authorization") String token,
                                                   @Body Map<String, Object> cartProductModel);

    @FormUrlEncoded
    @POST("order/coupon")
    Observable<CouponResponseModel> useCoupon(@Header("Authorization") String token,
                                              @Field("CouponCode") String couponCode);

    @POST("order/coupon/cancel")
    Observable<BaseResponseModel> cancelCoupon(@Header("Authorization") String token);

    @POST("order/address")
    Observable<BaseResponseModel> setOrderAddress(@Header("Authorization") String token,
                                                  @Body Map<String, Object> body);

    @POST("order/gift-package")
    Observable<BaseResponseModel> setGiftPackage(@Header("Authorization") String token,
                                                 @Body Map<String, Object> body);

    /**
     * Count is a string query value: "10" gives orders?Count=10, and null leaves the parameter
     * out.
     */
    @GET("orders")
    Observable<MyOrdersResponseModel> getOrders(@Header("Authorization") String token,
                                                @Query("Count") String count);

    @GET("orders/detail")
    Observable<OrderDetailResponseModel> getOrder(@Header("Authorization") String token,
                                                  @Query("OrderId") String orderId);

    /**
     * No token is sent; the order is found by the pair of Email and OrderId. The answer is a
     * FollowOrderDetailResponseModel rather than the OrderDetailResponseModel of getOrder.
     */
    @GET("orders/follow")
    Observable<FollowOrderDetailResponseModel> getOrderDetailWithoutLogin(@Query("Email") String email,
                                                                          @Query("OrderId") String orderId);

    // Payment
    @GET("payment/installments")
    Observable<CreditCardResponseModel> getPaymentViewer(@Header("Authorization") String token,
                                                         @Query("CardNo") String cardNo);

    /**
     * The request object is written as a JSON body by the converter, unlike the Map bodies
     * elsewhere. cardPayment, paymentControl and bankPayment all answer with
     * OrderSuccessResponseModel, so one handler can read all three.
     */
    @POST("payment/card")
    Observable<OrderSuccessResponseModel> cardPayment(@Header("Authorization") String token,
                                                      @Body RequestDataCreditCardModel model);

    @FormUrlEncoded
    @POST("payment/control")
    Observable<OrderSuccessResponseModel> paymentControl(@Header("Authorization") String token,
                                                         @Field("SaleId") String saleId);

    /**
     * A null Phone or Platform is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("payment/bank")
    Observable<OrderSuccessResponseModel> bankPayment(@Header("Authorization") String token,
                                                      @Field("Phone") String phone,
                                                      @Field("Platform") String platform);

    /**
     * Needs no token. The price is a string query value, so the caller decides its format:
     * "1299.90" is sent exactly as written.
     */
    @GET("payment/product-installments")
    Observable<PaymentResponseModel> getProductPayment(@Query("Price") String price);

    // Product
    @GET("products/by-code")
    Observable<ProductDescriptionResponseModel> getProductDescriptionWithProductCode(@Query("ProductCode") String code);

    @GET("products/by-id")
    Observable<ProductDescriptionResponseModel> getProductDescriptionById(@Query("Id") String id);

    /**
     * Answers with ProductResponseModel, not the ProductDescriptionResponseModel of the by-code
     * and by-id lookups.
     */
    @GET("products/by-barcode")
    Observable<ProductResponseModel> getProductWithBarcode(@Query("Barcode") String barcode);

    /**
     * No token is sent; map entries follow the null rules of guestLogin.
     */
    @FormUrlEncoded
    @POST("products/stock-notice")
    Observable<ProductCommentSaveResponse> addProductStockNotice(@FieldMap Map<String, String> map);

    @GET("products/comments")
    Observable<ProductCommentResponseModel> getProductComment(@Query("ProductCode") String productCode);

    /**
     * Unlike reading comments, saving one needs the token; the map's entries become the form body.
     */
    @FormUrlEncoded
    @POST("products/comments/save")
    Observable<BaseResponseModel> saveComment(@Header("Authorization") String token,
                                              @FieldMap Map<String, String> body);

    /**
     * The explanation, properties and 360-image lookups take only ProductCode and no token.
     */
    @GET("products/explanation")
    Observable<ProductExplanationResponseModel> getProductExplanation(@Query("ProductCode") String productCode);

    @GET("products/properties")
    Observable<ProductPropertiesResponseModel> getProductProperties(@Query("ProductCode") String productCode);

    @GET("products/images360")
    Observable<GetImagesResponseModel> get360Images(@Query("ProductCode") String productCode);

    // Catalog / search / home
    @POST("catalog/search")
    Observable<SearchCatalogResponseModel> searchCatalog(@Body Map<String, Object> parameters);

    @GET("catalog/marks")
    Observable<GetMarkResponseModel> getMarkList();

    @GET("home")
    Observable<HomePageResponseModel> getHomePage();

    // Stores
    @GET("stores")
    Observable<StoreResponseModel> getStoreListById(@QueryMap Map<String, Integer> query);

    /**
     * Each Integer entry becomes key=value through toString, so a value of 34 is sent as 34. A
     * null value in a QueryMap makes Retrofit throw.
     */
    @GET("stores/by-stock")
    Observable<SearchInStoreResponseModel> getStoreListByStock(@QueryMap Map<String, Integer> query);

    /**
     * Double values are written with Double.toString, so Constants.LocationLatitude goes as
     * 41.0369, while a value below 0.001 would go in exponent form such as 1.0E-4.
     */
    @GET("stores/nearby")
    Observable<NearbyResponseModel> getNearbyStoreList(@QueryMap Map<String, Double> query);

    @POST("store-orders/sms")
    Observable<SendSmsAndMobilDevResponseModel> sendSmsStoreOrder(@Body Map<String, Object> body);

    @POST("store-orders/check")
    Observable<StoreOrderResponseModel> checkStoreSms(@Body Map<String, Object> body);

    // Campaigns
    @GET("campaigns")
    Observable<CampaignResponseModel> campaigns();

    // Content pages and agreements
    @POST("content")
    Observable<ContentResponseModel> getContent(@Body Map<String, Integer> body);

    /**
     * TeslimatIadeResponseModel is also the answer type of getMembershipAgreement and
     * getPrivacyPolicy.
     */
    @GET("content/by-key")
    Observable<TeslimatIadeResponseModel> getTeslimatIade(@Query("Key") String key);

    /**
     * The notification form and the sale contract need the token; getSaleContractNC takes none.
     */
    @GET("agreements/notification-form")
    Observable<OrderAgreementResponseModel> getNotificationForm(@Header("Authorization") String token);

    @GET("agreements/sale-contract")
    Observable<OrderAgreementResponseModel> getSaleContract(@Header("Authorization") String token);

    /**
     * Shares OrderAgreementNCResponseModel with getGizlilik, getCaymaHakki, getAboutUs and getSSS.
     */
    @GET("agreements/sale-contract-nc")
    Observable<OrderAgreementNCResponseModel> getSaleContractNC();

    @GET("agreements/gizlilik")
    Observable<OrderAgreementNCResponseModel> getGizlilik();

    @GET("agreements/cayma-hakki")
    Observable<OrderAgreementNCResponseModel> getCaymaHakki();

    @GET("agreements/membership")
    Observable<TeslimatIadeResponseModel> getMembershipAgreement();

    @GET("agreements/privacy-policy")
    Observable<TeslimatIadeResponseModel> getPrivacyPolicy();

    @GET("pages/about")
    Observable<OrderAgreementNCResponseModel> getAboutUs();

    @GET("pages/faq")
    Observable<OrderAgreementNCResponseModel> getSSS();

    // App
    @POST("app/version")
    Observable<AppVersionsModel> getForceUpdateVersion(@Body AppVersionsRequestBody body);
}
