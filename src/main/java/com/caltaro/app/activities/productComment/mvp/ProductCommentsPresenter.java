/*
 * Runs the comments screen. getProductComments loads a product's comments off the main thread and
 * fills the view. subscribe wires the save button so that clicks run saveComment, which validates
 * rating, title and content, sends unregistered users to login, and otherwise posts the comment
 * and shows a success dialog. Every subscription goes into compositeDisposable from BasePresenter.
 */
package com.caltaro.app.activities.productComment.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.ProductCommentResponseModel;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProductCommentsPresenter extends BasePresenter {
    private final ProductCommentsView view;
    private final ProductCommentsModel model;

    public ProductCommentsPresenter(ProductCommentsView view, ProductCommentsModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Only the save-click stream starts here; loading comments waits for an explicit
        // getProductComments call.
        compositeDisposable.add(observeSaveClick());
    }

    private void setUI(ProductCommentResponseModel responseModel) {

        // The first image's file name becomes the header image; with no images the header is left
        // alone.
        if (model.getProductDetailModel().getImages() != null && model.getProductDetailModel().getImages().size() > 0) {
            view.setProductImage(model.getProductDetailModel().getImages().get(0).getFileName());
        }

        // With a null response or null data neither list nor empty text is touched; an empty or
        // null comment list shows the empty-list text instead.
        if (responseModel != null && responseModel.getData() != null) {
            if (responseModel.getData().getComments() != null && responseModel.getData().getComments().size() > 0) {
                view.adapter.addItems(responseModel.getData().getComments());
                view.setListVisibility(true);
            } else {
                view.setListVisibility(false);
            }
        }
    }

    public void getProductComments(String id) {
        // Shows the progress bar in place of the content until the call succeeds or completes.
        view.setVisibilityContainer(false);
        Disposable productCommentDisposable = model.getProductComments(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.setVisibilityContainer(true))
                .subscribeWith(new CallbackWrapper<ProductCommentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ProductCommentResponseModel model) {
                        view.setVisibilityContainer(true);
                        // When isSuccess is false the container is still revealed but left
                        // unfilled.
                        if (model.isSuccess()) {
                            setUI(model);
                        }
                    }
                });
        compositeDisposable.add(productCommentDisposable);
    }


    /**
     * Checks run in a fixed order and stop at the first failure: rating 0 warns about rating, then
     * an empty title, then empty content, then an unregistered user; only when all pass is the
     * comment sent.
     */
    public void saveComment() {
        Map<String, String> commentBodyMap = new HashMap<>();

        // getRating truncates, so a half-star rating of 0.5 counts as 0 and triggers the rating
        // warning.
        if (view.getRating() == 0) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_product_comments_rating_error_message), null, null);
        } else if (view.getCommentTitle().equals("")) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_product_comments_title_empty_error_message), null, null);
        } else if (view.getCommentContent().equals("")) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_product_comments_content_empty_error_message), null, null);
        } else if (!SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext())) {
            Intent intent = new Intent(view.context, LoginActivity.class);
            intent.putExtra("LOGIN_ACTIVITY_FOR_RESULT", true);
            model.getActivity().startActivityForResult(intent, 1050);
        } else {
            commentBodyMap.put("Content", view.getCommentContent());
            commentBodyMap.put("Title", view.getCommentTitle());
            commentBodyMap.put("CreateDate", "");
            // The integer rating is sent as text, so 4 stars becomes "4".
            commentBodyMap.put("Point", String.valueOf(view.getRating()));
            // Reads the product id from the model, so the product detail must have been set before
            // this point.
            commentBodyMap.put("ProductDescriptionId", String.valueOf(model.getProductDetailModel().getId()));

            // Hidden again both on completion and in onSuccess.
            view.showProgressView();


            Disposable saveCommentDisposable = model.saveComment(commentBodyMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> view.hideProgressView())
                    .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                        @Override
                        protected void onSuccess(BaseResponseModel baseResponseModel) {
                            view.hideProgressView();
                            // A response that is not successful closes the progress bar and shows
                            // nothing more here.
                            if (baseResponseModel.isSuccess()) {
                                view.showDialog(PopupType.SUCCESS, null, "Güzel Yorumunuz başarıyla kaydedilmiştir. Yapmış olduğunuz yorum, site yöneticilerimiz tarafından incelenerek yayına alınacaktır. Değerli yorumlarınız için teşekkür ederiz.",
                                        view.getResString(R.string.ok), new OnDialogButtonClickListener() {
                                            @Override
                                            public void onClick(Dialog dialog, View view) {
                                                // Pressing the dialog button performs a back press
                                                // on the activity, leaving the screen after a
                                                // successful save.
                                                model.getActivity().onBackPressed();
                                            }
                                        });
                            }
                        }
                    });
            compositeDisposable.add(saveCommentDisposable);
        }
    }

    /**
     * debounce lets through only the last click in any CLICK_DELAY millisecond window, so a quick
     * double tap saves once; the final observeOn puts saveComment on the main thread, where it
     * reads and updates views.
     */
    private Disposable observeSaveClick() {
        return view.saveOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> saveComment());
    }
}
