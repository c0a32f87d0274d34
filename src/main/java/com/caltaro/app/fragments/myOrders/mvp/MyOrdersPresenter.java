/*
 * Drives the orders list. getOrders switches the view to loading, fetches orders off the main
 * thread, and then shows either the list or the empty message. initUI opens the detail screen for
 * a tapped row. Each subscription goes into the compositeDisposable inherited from BasePresenter,
 * so it can be disposed along with the presenter. initUI needs the view's recyclerView and adapter
 * to exist, and the view's constructor creates both.
 */
package com.caltaro.app.fragments.myOrders.mvp;

import com.caltaro.app.activities.orderDetail.OrderDetailActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.MyOrdersResponseModel;
import com.caltaro.app.ext.ItemClickSupport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MyOrdersPresenter extends BasePresenter {

    private final MyOrdersView view;
    private final MyOrdersModel model;

    public MyOrdersPresenter(MyOrdersView view, MyOrdersModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeFollowOrderButtonClick());
    }

    public void initUI() {
        // The tapped row is looked up in the adapter by position and handed to OrderDetailActivity
        // under the ORDER_MODEL key.
        ItemClickSupport.addTo(view.recyclerView).setOnItemClickListener((recyclerView1, position, v) -> model.startActivityWithModel(view.adapter.getItem(position), "ORDER_MODEL", OrderDetailActivity.class));
    }

    public void getOrders() {
        view.setListVisibility(0);
        // doOnError switches to the empty state before the error reaches CallbackWrapper, so a
        // failed request does not leave the spinner showing.
        compositeDisposable.add(
                model.getOrders()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> view.setListVisibility(1))
                        .subscribeWith(new CallbackWrapper<MyOrdersResponseModel>(view) {
                            @Override
                            protected void onSuccess(MyOrdersResponseModel myOrdersResponseModel) {
                                // Example: a successful response with three orders fills the
                                // adapter and shows the list (state 2). isSuccess false, null data
                                // or an empty list all show the empty text (state 1).
                                if (myOrdersResponseModel.isSuccess() && myOrdersResponseModel.getData() != null && myOrdersResponseModel.getData().size() > 0) {
                                    MyOrdersPresenter.this.view.adapter.addItems(myOrdersResponseModel.getData());
                                    MyOrdersPresenter.this.view.setListVisibility(2);
                                } else {
                                    MyOrdersPresenter.this.view.setListVisibility(1);
                                }
                            }
                        })
        );
    }

    private Disposable observeFollowOrderButtonClick() {
        return view.onFollowOrderButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {});
    }

}
