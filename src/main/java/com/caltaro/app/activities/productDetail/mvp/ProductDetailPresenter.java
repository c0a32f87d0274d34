/*
 * Backs the product detail screen by loading a product, filling the view from the response and
 * turning button taps into navigation, basket, favorite and stock-notice actions. A product is
 * loaded by product code, by id, or by barcode; a barcode lookup only yields a product code, which
 * then goes through the code path. A successful load stores the product data on the model and then
 * calls setUI, which fills the view, binds list clicks, sends analytics and builds the filter tag
 * map. Click streams wired in subscribe, and the list and share handlers bound in setUI, read the
 * stored product when they run, so they act on the product of the last successful load.
 */
package com.caltaro.app.activities.productDetail.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.panoromicImages.PanoromicActivity;
import com.caltaro.app.activities.productComment.ProductCommentsActivity;
import com.caltaro.app.activities.productDefine.ProductDefineActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.productInstallment.ProductInstallmentActivity;
import com.caltaro.app.activities.productProperties.ProductPropertiesActivity;
import com.caltaro.app.activities.searchInStore.SearchInStoreActivity;
import com.caltaro.app.activities.teslimatIade.TeslimatIadeActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AddProductResponseModel;
import com.caltaro.app.app.network.model.MarkModel;
import com.caltaro.app.app.network.model.ProductCommentSaveResponse;
import com.caltaro.app.app.network.model.ProductDescriptionResponseModel;
import com.caltaro.app.app.network.model.ProductImageModel;
import com.caltaro.app.app.network.model.ProductModel;
import com.caltaro.app.app.network.model.ProductResponseModel;
import com.caltaro.app.app.network.model.ProductTagModel;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.FavoriteManager;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;
import com.caltaro.app.fragments.home.adapter.BannerAdapter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Keeps no product data in its own fields: the loaded product lives on the model, and the view
 * exposes the widgets, adapters and click streams this class drives.
 */
public class ProductDetailPresenter extends BasePresenter {
    private CompositeDisposable currentDisposable;
    /**
     * The view and the model are fixed at construction; every request and handler below goes
     * through these two references.
     */
    private final ProductDetailView view;
    private final ProductDetailModel model;

    public ProductDetailPresenter(ProductDetailView view, ProductDetailModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Each click stream becomes a disposable in the inherited compositeDisposable, the same
        // container that holds the network requests started below.
        compositeDisposable.add(observe360ButtonClick());
        compositeDisposable.add(observeAddBasketButtonClick());
        compositeDisposable.add(observeCommentsButtonClick());
        compositeDisposable.add(observeFavoriteButtonClick());
        compositeDisposable.add(observeInstallmentTableButtonClick());
        compositeDisposable.add(observeProductDefineButtonClick());
        compositeDisposable.add(observeSearchInStoreButtonClick());
        compositeDisposable.add(observeProductPropertiesButtonClick());
        compositeDisposable.add(observeTeslimatIadeButtonClick());
        compositeDisposable.add(observeTryNowButtonClick());
        compositeDisposable.add(observeHaberdarButtonClick());
        compositeDisposable.add(observeStaticCampaignButtonClick());
    }

    /**
     * Runs on the main thread after a successful load, once the response data is stored on the
     * model. The favorite check, the title fallback and the segment price loop read that stored
     * copy, so the store must come first.
     */
    private void setUI(ProductDescriptionResponseModel response) {

        // Uses the id of the first entry in the product list, so recommendations are requested
        // only when the response carries at least one product.
        if (response.getData().getProducts() != null && response.getData().getProducts().size() > 0) {
            getRecommendationForProductDetail(response.getData().getProducts().get(0).getId(), response.getData().getProductCode());
        }
        // Passes tags, price and brand so setFilterName can build the map of filter keys handed to
        // view.oracleSetFilter.
        setFilterName(response.getData().getTags(),response.getData().getPrice(),response.getData().getMark());

        // The image pager is filled only when there is at least one image; with none, setUI leaves
        // the banner as it is.
        if (response.getData().getImages() != null && response.getData().getImages().size() > 0) {
            showBanner(response.getData().getImages());
        }

        view.setPrice(response.getData().getPrice(), response.getData().getOldPrice(), response.getData().getDiscountRatio(), response.getData().isShowDiscountIcon());

        // The 360 button is only ever hidden here, never shown, so its visible state comes from
        // the layout.
        if (!response.getData().isHas360Images()) {
            view.btn360.setVisibility(View.GONE);
        }

        view.setMarkName(response.getData().getName());

        if (response.getData().getMark() != null) {
            if (response.getData().getMark().getReference2() != null) {
                view.setBrandIcon(response.getData().getMark().getReference2());
            }
        }
        // FavoriteManager.isFavorited returns non-null for an already saved product, so the
        // favorite icon reflects the stored list on each load.
        if (FavoriteManager.isFavorited(model.getProductDetailModel()) != null) {
            view.setFavorite(true);
        } else {
            view.setFavorite(false);
        }

        view.setVisiblityNewBadge(response.getData().isNew() ? View.VISIBLE : View.GONE);
        // A non-empty campaign icon URL shows the badge with that image; a null or empty URL hides
        // it and passes an empty string.
        if (response.getData().getCampaignIconUrl() != null && !TextUtils.isEmpty(response.getData().getCampaignIconUrl())) {
            view.setVisiblityCampaignBadge(true, response.getData().getCampaignIconUrl());
        } else {
            view.setVisiblityCampaignBadge(false, "");
        }

        view.setCommentCountAndRating(response.getData().getCommentCount(), response.getData().getCommentAvaragePoint());

        // A tap on a recommendation opens another detail screen from the clicked item's product
        // code, read from the adapter at tap time.
        ItemClickSupport.addTo(view.getRecyclerViewRecommendation).setOnItemClickListener((recyclerView, position, v) -> {
            model.startProductDetailWithRecommendationModel(view.productForDetailRecommendationListAdapter.getItem(position).getProductAttributes().getProductCode());
        });

        // Related products fill the "for you" list only when the list is non-empty; otherwise the
        // whole container is hidden.
        if (response.getData().getRelatedProducts() != null && response.getData().getRelatedProducts().size() > 0) {
            view.setVisibilityForYouContainer(true);
            view.productForYouListAdapter.addItems(response.getData().getRelatedProducts());
        } else {
            view.setVisibilityForYouContainer(false);
        }

        ItemClickSupport.addTo(view.recyclerViewForYou).setOnItemClickListener((recyclerView, position, v) -> {
            model.startProductDetailWithProductDetailModel(view.productForYouListAdapter.getItem(position));
        });

        // Privileges come from an application-wide list, so every product shows the same set; with
        // a null or empty list no items are added and no click handler is bound.
        if (CaltaroApplication.getPrivilegeList() != null && CaltaroApplication.getPrivilegeList().size() > 0) {
            view.priviligeListAdapter.addFieldContentList(CaltaroApplication.getPrivilegeList());

            ItemClickSupport.addTo(view.recyclerViewPrivilege).setOnItemClickListener((recyclerView, position, v) -> {
                view.setPrivilegeContent(view.priviligeListAdapter.getItem(position).getField().getReference1(),
                        view.priviligeListAdapter.getItem(position).getField().getReference2(), view.priviligeListAdapter.getItem(position).getField().getName());
                // The scroll is posted so it runs after the view has laid out the newly set
                // privilege content, letting fullScroll reach the new bottom.
                view.nestedScrollView.post(() -> view.nestedScrollView.fullScroll(View.FOCUS_DOWN));
            });
        }

        // The list item the screen was opened with may be null, for example after a load by
        // barcode; the title, share analytics and content analytics below each check for that.
        final ProductModel productCacheDataFromList = model.getProductModel();
        com.caltaro.app.app.network.model.ProductDetailModel productDetailModelFromDetail = model.getProductDetailModel();

        if (productCacheDataFromList != null) {
            // Prefers the brand name from the list item the screen was opened with. Otherwise it
            // falls back to the detail model's mark, when that is present.
            view.setTitle(productCacheDataFromList.getMarkName());
        } else if (productDetailModelFromDetail.getMark() != null) {
            view.setTitle(productDetailModelFromDetail.getMark().getName());
        }

        // && binds tighter than ||, so the sold-out view is shown when stock is missing, or when
        // the product code equals the literal here even with stock present.
        if (!response.getData().isStockExist() || response.getData().getProductCode() != null && response.getData().getProductCode().equals("BS000057")) {
            view.setSoldOutView();
        }
        // Sharing needs a non-empty product URL; with an empty one a tap does nothing. The share
        // event is sent only when the list item is present, since its id is used.
        view.setOnShareButtonClickListener(() -> {
            String link = response.getData().getUrl();
            if (link != null && !link.equals("")) {
                Utility.share(model.getActivity(), link);
                if (productCacheDataFromList != null) {
                    AnalyticsHelper.sendShareProductEvent(productCacheDataFromList.getId().toString());
                }
            }
        });

        // Analytics failures are caught and printed so an exception there cannot stop the rest of
        // setUI, such as the segment prices and keyboard listener below.
        try {
            if (productCacheDataFromList != null) {
                AnalyticsHelper.sendProductDetailContent(model.getActivity(),productCacheDataFromList.getPrice(), productCacheDataFromList);
                AnalyticsHelper.sendNewItemDetail(productCacheDataFromList.getPrice(), productCacheDataFromList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setVisiblityForCampaignDesc is called once per segment price key with that key; a null
        // or empty map makes no call.
        if (model.getProductDetailModel().getSegmentPrice() != null && model.getProductDetailModel().getSegmentPrice().keySet().size() > 0) {
            for (String key : model.getProductDetailModel().getSegmentPrice().keySet()) {
                view.setVisiblityForCampaignDesc(View.VISIBLE, key);
            }
        }

        // Hide the bottom buttons while the keyboard is open and scroll the content into view
        KeyboardVisibilityEvent.setEventListener(model.getActivity(), isOpen -> {
            // When the keyboard opens, the scroll to y = 200 is delayed 500 ms, so it runs after
            // the open event rather than at once; on close only the buttons are shown again.
            if (isOpen) {
                view.llBottomButtons.setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.nestedScrollView.smoothScrollTo(0, 200);
                    }
                }, 500);
            } else {
                view.llBottomButtons.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Builds the pager from image file names only. The cast requires the model's activity to be a
     * ProductDetailActivity, since its support fragment manager backs the adapter. A null list
     * hides the pager instead; setUI only calls this with a non-empty list.
     */
    private void showBanner(List<ProductImageModel> images) {
        List<String> fileNames = new ArrayList<>();
        if (images != null) {
            for (ProductImageModel image : images) {
                fileNames.add(image.getFileName());
            }
            view.bannerView.setAdapter(new BannerAdapter(((ProductDetailActivity) model.getActivity()).getSupportFragmentManager(), fileNames));
            // The indicator is bound after the adapter is set, so it reads the page count of the
            // new adapter.
            view.pagerIndicator.setViewPager(view.bannerView);
        } else {
            view.bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the product by its code. The content container is hidden first and shown again in
     * doOnComplete, which RxJava runs only on normal completion, so an error leaves the container
     * hidden as far as this chain goes.
     */
    public void getProductDetailWithProductCode(String productCode) {

        view.setVisibilityContainer(false);

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the view calls in setUI require.
        compositeDisposable.add(model.getProductDescriptionWithProductCode(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    view.setVisibilityContainer(true);
                })
                .subscribeWith(new CallbackWrapper<ProductDescriptionResponseModel>(view) {
                    @Override
                    protected void onSuccess(ProductDescriptionResponseModel response) {
                        if (response.isSuccess()) {
                            // An unsuccessful response is ignored here: nothing is stored and
                            // setUI is not called, though completion still shows the container.
                            model.setProductDetailModel(response.getData());
                            setUI(response);
                        }
                    }
                })
        );
    }

    /**
     * Called from setUI with the first product's id and the product code. A request is made only
     * for codes containing "GU" or "AKS", each with its own category filter query and the
     * alternate heading text; any other code sends nothing and leaves the heading unchanged.
     */
    public void getRecommendationForProductDetail(int productId, String productCode) {

        String lastVisitedCategory = SharedPrefs.getLastVisitedCategory(view.context);
        String rec_category = lastVisitedCategory;
        String rec_limit = "22";
        String rec_details = "1";
        String CategoryFilterQuery = null;

        Map<String, String> querMap = new HashMap<>();
        querMap.put("rec_category", rec_category);
        querMap.put("rec_limit", rec_limit);
        querMap.put("rec_details", rec_details);

        String productStringId = String.valueOf(productId);

        // "GU" is checked first, so a code containing both "GU" and "AKS" takes the first filter;
        // the two queries also differ in operator, "~" against "=".
        if (productCode.contains("GU")) {
            view.getTvRecommendationText_ProductDetailActivity().setText(R.string.activity_product_detail_for_you_text2);
            CategoryFilterQuery = "[category][~][Gözlük]";
        } else if (productCode.contains("AKS")) {
            CategoryFilterQuery = "[category][=][Aksesuar]";
            view.getTvRecommendationText_ProductDetailActivity().setText(R.string.activity_product_detail_for_you_text2);
        }

        if (CategoryFilterQuery != null) {
            compositeDisposable.add(model.getRecommended(productStringId, CategoryFilterQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<RecommendationAsMostViewed>(view) {
                        @Override
                        protected void onSuccess(RecommendationAsMostViewed response) {

                            // Items are added before the size check; an empty result hides the
                            // heading, the recommendation list and its view, so no empty section
                            // stays on screen.
                            view.productForDetailRecommendationListAdapter.addItems(response.getData());
                            if (response.getData().size() == 0) {
                                view.getTvRecommendationText_ProductDetailActivity().setVisibility(View.GONE);
                                view.getRecyclerViewRecommendation.setVisibility(View.GONE);
                                view.viewRecommendation.setVisibility(View.GONE);
                            }
                        }
                    }));
        }

    }

    /**
     * Same flow as getProductDetailWithProductCode but keyed by product id: hide, request, store
     * the data, fill the view, then show on completion.
     */
    public void getProductDetailById(String productId) {

        view.setVisibilityContainer(false);

        compositeDisposable.add(model.getProductDescriptionById(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    view.setVisibilityContainer(true);
                })
                .subscribeWith(new CallbackWrapper<ProductDescriptionResponseModel>(view) {
                    @Override
                    protected void onSuccess(ProductDescriptionResponseModel response) {
                        if (response.isSuccess()) {
                            model.setProductDetailModel(response.getData());
                            setUI(response);
                        }
                    }
                })
        );
    }

    /**
     * Resolves a scanned barcode in two steps: this request only returns a product code, and a
     * successful response starts a second load through getProductDetailWithProductCode, which
     * stores the data and fills the view.
     */
    public void getProductWithBarcode(String barcode) {

        view.setVisibilityContainer(false);

        compositeDisposable.add(model.getProductWithBarcode(barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    view.setVisibilityContainer(true);
                })
                .subscribeWith(new CallbackWrapper<ProductResponseModel>(view) {
                    @Override
                    protected void onSuccess(ProductResponseModel response) {
                        if (response.isSuccess()) {
                            getProductDetailWithProductCode(response.getData().getProductCode());
                        }
                    }
                })
        );
    }

    /**
     * Basket add used for registered users (see observeAddBasketButtonClick). The barcode always
     * comes from the first entry in the products list, so a product with no entries cannot be
     * added and gets a warning instead.
     */
    private void addProduct() {

        if (model.getProductDetailModel().getProducts() != null && model.getProductDetailModel().getProducts().size() > 0) {

            Map<String, Object> map = new HashMap<>();
            // The request body asks for one unit of that barcode, with IsUpdate false.
            map.put("Quantity", 1);
            map.put("Barcode", model.getProductDetailModel().getProducts().get(0).getBarcode());
            map.put("IsUpdate", false);

            if (model.getProductDetailModel() != null) {
                // Add-to-cart analytics are sent before the request starts, so they fire even if
                // the server then rejects the add.
                AnalyticsHelper.sendAddToCartEvent(view.activity.getApplicationContext(), null, null, model.getProductDetailModel());
                AnalyticsHelper.insiderAddProductCartReminder(model.getProductDetailModel());
            }

            // The progress view is shown only once the barcode guard passes and is hidden in
            // doOnComplete, after the response.
            view.showProgressView();

            compositeDisposable.add(model.addProduct(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        view.hideProgressView();
                    })
                    .subscribeWith(new CallbackWrapper<AddProductResponseModel>(view) {
                        @Override
                        protected void onSuccess(AddProductResponseModel response) {
                            if (response.isSuccess()) {
                                // On success the dialog offers two paths: the first listener opens
                                // the basket screen, the second leaves this screen through
                                // onBackPressed.
                                view.showAddedBasketDialog(new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        model.startMyBasketActivity();
                                    }
                                }, new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        model.getActivity().onBackPressed();
                                    }
                                });
                            } else {
                                view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_product_detail_add_basket_error), null, null);
                            }
                        }
                    }));
        } else {
            view.showDialog(PopupType.WARNINIG, null, "Bu ürüne ait barkod numarası mevcut değil. Sepete ekleyemezsiniz!", null, null);
        }
    }

    /**
     * Basket add used for users who are not registered; it calls addProductNC on the model and
     * sends no IsUpdate key. Unlike addProduct, the progress view is shown before the barcode
     * check.
     */
    private void addProductNC() {
        view.showProgressView();
        if (model.getProductDetailModel().getProducts() != null && model.getProductDetailModel().getProducts().size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("Quantity", 1);
            map.put("Barcode", model.getProductDetailModel().getProducts().get(0).getBarcode());

            if (model.getProductDetailModel() != null) {
                AnalyticsHelper.sendAddToCartEvent(view.activity.getApplicationContext(), null, null, model.getProductDetailModel());
                AnalyticsHelper.insiderAddProductCartReminder(model.getProductDetailModel());
            }

            compositeDisposable.add(model.addProductNC(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        view.hideProgressView();
                    })
                    .subscribeWith(new CallbackWrapper<AddProductResponseModel>(view) {
                        @Override
                        protected void onSuccess(AddProductResponseModel response) {
                            if (response.isSuccess()) {
                                // Only this path increments the application-wide cart badge
                                // counter after a successful add; addProduct leaves it unchanged.
                                CaltaroApplication.cartBadgeCount++;
                                view.showAddedBasketDialog(new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        model.startMyBasketActivity();
                                    }
                                }, new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        model.getActivity().onBackPressed();
                                    }
                                });
                            } else {
                                view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_product_detail_add_basket_error), null, null);
                            }
                        }
                    }));

        } else {
            view.showDialog(PopupType.WARNINIG, null, "Bu ürüne ait barkod numarası mevcut değil. Sepete ekleyemezsiniz!", null, null);
        }
    }

    /**
     * Registers the typed email for a stock notice on this product. The address is checked with
     * Utility.isValidEmail first; an invalid one only shows a warning and sends nothing.
     */
    private void haberdaret() {
        if (Utility.isValidEmail(view.getEmailText())) {
            view.showProgressView();
            // The progress view is hidden in the error, completion and success callbacks alike, so
            // it is cleared whatever way the request ends.
            compositeDisposable.add(model.addProductStockNotice(view.getEmailText())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        view.hideProgressView();
                    })
                    .doOnComplete(() -> {
                        view.hideProgressView();
                    })
                    .subscribeWith(new CallbackWrapper<ProductCommentSaveResponse>(view) {
                        @Override
                        protected void onSuccess(ProductCommentSaveResponse response) {

                            view.hideProgressView();
                            // After a successful registration the notice section is hidden, so the
                            // same form cannot be sent again from this screen.
                            view.setVisiblityForHaberdar(View.GONE);

                            view.showDialog(PopupType.SUCCESS, null, "Kayıt işlemi tamamlanmıştır", view.getResString(R.string.yes), (dialog, v) -> {
                                dialog.dismiss();
                            });
                        }
                    }));

        } else {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email_correctly), null, null);

        }
    }

    /**
     * Every click stream follows this pattern: debounce by CLICK_DELAY so a burst of taps yields
     * only the last one after a quiet period, then observe on the main thread because RxJava's
     * debounce emits on its computation scheduler and the handlers touch views. This one toggles
     * the favorite: a stored product is removed, otherwise it is added.
     */
    private Disposable observeFavoriteButtonClick() {
        return view.favoriteOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (FavoriteManager.isFavorited(model.getProductDetailModel()) != null) {
                        FavoriteManager.remove(model.getProductDetailModel());
                        view.setFavorite(false);
                    } else {
                        // The favorite analytics event is sent only when adding, before
                        // FavoriteManager.add, never on removal.
                        AnalyticsHelper.sendProductAddedFavoriteEvent(model.getActivity(),null,model.getProductDetailModel());
                        FavoriteManager.add(model.getProductDetailModel());
                        view.setFavorite(true);
                    }
                });
    }

    private Disposable observeTryNowButtonClick() {
        return view.tryNowOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                });
    }

    /**
     * Opens the panoramic screen with the stored product passed under the "PRODUCT_ID" key; the
     * other detail screens below pass it the same way through startActivityWithModel.
     */
    private Disposable observe360ButtonClick() {
        return view.btn360OnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startActivityWithModel(model.getProductDetailModel(), "PRODUCT_ID", PanoromicActivity.class);
                });
    }

    private Disposable observeSearchInStoreButtonClick() {
        return view.searchInStoreNowOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent intent = new Intent(model.getActivity(), SearchInStoreActivity.class);
                    // Unlike the other screens, the product travels here as a Gson JSON string
                    // under "PRODUCT_ID", so the receiving screen must parse it back from JSON.
                    intent.putExtra("PRODUCT_ID", new Gson().toJson(model.getProductDetailModel()));
                    intent.putExtra("SEARCH_IN_STORE_TITLE", "asd");
                    model.getActivity().startActivity(intent);
                });
    }

    /**
     * Opens the installment table screen for the stored product, with the same debounce and key as
     * the other detail screens.
     */
    private Disposable observeInstallmentTableButtonClick() {
        return view.installmentTableOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startActivityWithModel(model.getProductDetailModel(), "PRODUCT_ID", ProductInstallmentActivity.class);
                });
    }

    /**
     * Opens the product properties screen for the stored product.
     */
    private Disposable observeProductPropertiesButtonClick() {
        return view.productPropertiesOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startActivityWithModel(model.getProductDetailModel(), "PRODUCT_ID", ProductPropertiesActivity.class);
                });
    }

    /**
     * Opens the product definition screen for the stored product.
     */
    private Disposable observeProductDefineButtonClick() {
        return view.productDefineOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startActivityWithModel(model.getProductDetailModel(), "PRODUCT_ID", ProductDefineActivity.class);
                });
    }

    /**
     * Opens the product comments screen for the stored product.
     */
    private Disposable observeCommentsButtonClick() {
        return view.commentsOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startActivityWithModel(model.getProductDetailModel(), "PRODUCT_ID", ProductCommentsActivity.class);
                });
    }

    /**
     * Opens the TeslimatIadeActivity screen for the stored product.
     */
    private Disposable observeTeslimatIadeButtonClick() {
        return view.teslimatIadeOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startActivityWithModel(model.getProductDetailModel(), "PRODUCT_ID", TeslimatIadeActivity.class);
                });
    }

    private Disposable observeAddBasketButtonClick() {
        return view.addBasketOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // A button whose text equals the sold-out string ignores taps, so a sold-out
                    // product never reaches either basket request.
                    if (!view.btnAddBasket.getText().toString().equals(model.getActivity().getString(R.string.activity_product_detail_sold_out_text))) {
                        // Registered users go through addProduct, everyone else through
                        // addProductNC; the two differ in model call, request body and badge
                        // handling.
                        if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext())) {
                            addProduct();
                        } else {
                            addProductNC();
                        }
                    }
                });
    }

    private Disposable observeHaberdarButtonClick() {
        return view.haberdarOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The stock notice tap only delegates; email validation and the request live
                    // in haberdaret.
                    haberdaret();
                });
    }

    private Disposable observeStaticCampaignButtonClick() {
        return view.onStaticCampaignButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Opens MainActivity through startActivityWithParameter with an empty first
                    // argument and "openCampaign" as the second.
                    model.startActivityWithParameter("", "openCampaign", MainActivity.class);
                });
    }

    /**
     * Builds the flat key-to-value map of product tags, brand and price band sent to
     * view.oracleSetFilter. Each tag name is normalized to lowercase ASCII with underscores, and
     * only six group names are mapped; tags of any other group are dropped. Each group holds one
     * value, so a later tag of the same group replaces an earlier one.
     */
    private void setFilterName(List<ProductTagModel> filterList, Double price, MarkModel markModel){

        HashMap<String, String> hashMapTagObject = new HashMap<>();

        for(ProductTagModel model: filterList){

            StringBuilder tagText = new StringBuilder();
            String sExpanded = model.getName();
            // Lowercasing uses the Turkish locale, so "I" becomes dotless "ı", which is then
            // replaced by "i"; the Turkish letters are folded after. Example: "Kırmızı Çerçeve"
            // becomes "kırmızı çerçeve", then "kirmizi cerceve", then "kirmizi_cerceve".
            sExpanded = sExpanded.toLowerCase(new Locale("tr", "TR")).replace("\u0131", "i");
            sExpanded = sExpanded.replace("ö","o");
            sExpanded = sExpanded.replace("ü","u");
            sExpanded = sExpanded.replace("ğ","g");
            sExpanded = sExpanded.replace("ş","s");
            sExpanded = sExpanded.replace("ç","c");
            sExpanded = sExpanded.trim();
            sExpanded = sExpanded.replace(" ","_");

            tagText.append(sExpanded);
            // The trailing comma added here is stripped again by replaceFirst(".$", "") in each
            // case below, so a stored value is just the normalized name.
            tagText.append(",");

            if (tagText.length() > 0) {

                // Group names are matched exactly as written, in uppercase with Turkish letters; a
                // group spelled any other way falls to default and adds no key.
                switch (model.getGroupName()){
                    case "E-TİCARET RENK":
                        hashMapTagObject.put("renk", tagText.toString().replaceFirst(".$", ""));
                        break;
                    case "GÖZLÜK FORMU":
                        hashMapTagObject.put("gozluk_formu", tagText.toString().replaceFirst(".$", ""));
                        break;
                    case "CAM RENGİ":
                        hashMapTagObject.put("cam_rengi", tagText.toString().replaceFirst(".$", ""));
                        break;
                    case "GÜNEŞ CAM ÖZELLİĞİ":
                        hashMapTagObject.put("gunes_cam_ozelligi", tagText.toString().replaceFirst(".$", ""));
                        break;
                    case "CAM ÖZELLİĞİ":
                        hashMapTagObject.put("cam_ozelligi", tagText.toString().replaceFirst(".$", ""));
                        break;
                    case "EKARTMAN":
                        hashMapTagObject.put("ekartman", tagText.toString().replaceFirst(".$", ""));
                        break;
                    default:
                        break;
                }

            }
        }

        if(markModel != null && markModel.getName() != null){
            String sExpandedMark = markModel.getName();
            // The brand is only lowercased, trimmed and underscored, without the letter folding
            // used for tags, so Turkish letters in brand names stay as they are.
            sExpandedMark = sExpandedMark.toLowerCase(new Locale("tr", "TR")).trim().replace(" ","_");
            hashMapTagObject.put("marka", sExpandedMark);
        }

        if(price != null){
            StringBuilder priceTagetext = new StringBuilder();

            // Picks one price band per price, upper bounds inclusive: 99.90 gives "100alti",
            // 250.00 gives "200_300", 750.00 gives "500_750" and 750.01 gives "750ustu".
            if(price < 100.00){
                priceTagetext.append("100alti");
            }else
                if(price > 100.00 && price <= 200.00){
                    priceTagetext.append("100_200");
            }else
                    if(price > 200.00 && price <= 300.00){
                        priceTagetext.append("200_300");
            }else
                        if(price > 300.00 && price <= 500.00){
                            priceTagetext.append("300_500");
            }else
                            if(price > 500.00 && price <= 750.00){
                                priceTagetext.append("500_750");
            }else
                                if(price > 750.00){
                                    priceTagetext.append("750ustu");
            }

            // The fiyat_araligi key is added only when one of the bands above matched, and not at
            // all when price is null.
            if (priceTagetext.length() > 0) {

                hashMapTagObject.put("fiyat_araligi", priceTagetext.toString());

            }
        }

        // The view receives the finished map in one call, after all tags, the brand and the price
        // band are in.
        view.oracleSetFilter(hashMapTagObject);
    }
}
