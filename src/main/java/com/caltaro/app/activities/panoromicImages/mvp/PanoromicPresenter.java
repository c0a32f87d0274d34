/*
 * Drives the panoramic viewer. It fetches the product's image list, downloads every image with
 * Glide into slots by index, and steps through the slots as the view reports horizontal drags. On
 * a successful response, setUI stores the list, registers this presenter as the fling listener,
 * creates one empty slot per entry and starts the downloads. When the last download finishes, the
 * first image is shown and progress is hidden, which also unlocks flinging.
 */
package com.caltaro.app.activities.panoromicImages.mvp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.caltaro.app.activities.panoromicImages.ImageContainer360;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.GetImagesResponseModel;
import com.caltaro.app.ext.listener.OnImageFlingListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PanoromicPresenter extends BasePresenter implements OnImageFlingListener {

    private final PanoromicView view;
    private final PanoromicModel model;
    /**
     * Set from the response size. It is the wrap-around bound for the fling index.
     */
    private int totalImagesCount;
    private ArrayList<ImageContainer360> imageContainer360s;
    /**
     * Index of the slot on screen. It starts at 0 to match the first image shown after loading.
     */
    private int currentImageIndex = 0;
    private int index = -1;
    private boolean isFirst = true;

    public PanoromicPresenter(PanoromicView view, PanoromicModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeCloseClick());
    }

    private void setUI(GetImagesResponseModel responseModel) {
        // A null response or an empty data list leaves the screen unchanged. The progress bar set
        // by get360Images then stays visible, and flings stay ignored.
        if (responseModel != null && responseModel.getData().size() > 0) {
            model.setImageList(responseModel.getData());
            view.setOnImageFlingListener(this);
            totalImagesCount = responseModel.getData().size();

            // The slots must exist before downloading starts, because each download callback
            // writes into the slot at its own index.
            setImageContainers();

            download360Images();
        }
    }

    private void setImageContainers() {
        imageContainer360s = new ArrayList<>();
        for (int i = 0; i < model.getImageList().size(); i++) {
            ImageContainer360 imageContainer360 = new ImageContainer360();
            imageContainer360.bitmap = null;

            imageContainer360s.add(imageContainer360);
        }
    }

    int completeCount = 0;

    private void download360Images() {
        for (int i = 0; i < imageContainer360s.size(); i++) {
            ImageContainer360 imageContainer360 = imageContainer360s.get(i);
            // Each entry is decoded as a bitmap at a requested size of 1068 by 600 pixels.
            Glide.with(model.getActivity())
                    .asBitmap()
                    .load(model.getImageList().get(i))
                    .into(new SimpleTarget<Bitmap>(1068, 600) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // The slot is captured per loop pass, so each result lands at its own
                            // index whatever order the downloads finish in.
                            imageContainer360.bitmap = resource;

                            completeCount++;

                            // Only the last download to finish acts. With three images, the third
                            // callback to run brings the count to 3 and reveals slot 0.
                            if (completeCount == imageContainer360s.size()) {
                                if (isFirst) {
                                    view.setImage(imageContainer360s.get(0).bitmap);
                                    view.setVisibilityContainer(true);
                                    isFirst = false;
                                } else {
                                    view.setImage(imageContainer360s.get(completeCount).bitmap);
                                    view.setVisibilityContainer(true);
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed download counts as finished and leaves its slot empty.
                            onResourceReady(null, null);
                        }
                    });

        }
    }

    /**
     * Hides the image and shows progress first. The network call runs on the IO scheduler and the
     * result is handled on the main thread. A response whose success flag is false is dropped,
     * which leaves progress visible.
     */
    public void get360Images(String productCode) {
        view.setVisibilityContainer(false);
        compositeDisposable.add(
                model.get360Images(productCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<GetImagesResponseModel>(view) {

                            @Override
                            protected void onSuccess(GetImagesResponseModel responseModel) {
                                if (responseModel.isSuccess()) {
                                    setUI(responseModel);
                                }
                            }
                        })
        );
    }

    private Disposable observeCloseClick() {
        // Close clicks are debounced by CLICK_DELAY milliseconds. Only a click followed by that
        // quiet period triggers back navigation on the main thread.
        return view.closeOnClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getActivity().onBackPressed());
    }

    @Override
    public void onLeftFling() {
        // Ignored while the progress bar is visible, that is, until all images have loaded.
        if (!view.isProgressVisibile()) {
            // Advances with wrap-around: with 4 images, index 3 goes back to 0.
            if (currentImageIndex < totalImagesCount - 1) {
                currentImageIndex = currentImageIndex + 1;
            } else if (currentImageIndex == totalImagesCount -1){
                currentImageIndex = 0;
            }

            try {
                // A slot whose download failed holds null. setImage ignores null, so the previous
                // image stays on screen.
                view.setImage(imageContainer360s.get(currentImageIndex).bitmap);
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onRightFling() {
        if (!view.isProgressVisibile()) {
            // Steps back with wrap-around: with 4 images, index 0 goes to 3.
            if (currentImageIndex > 0) {
                currentImageIndex = currentImageIndex - 1;
            } else if (currentImageIndex == 0){
                currentImageIndex = totalImagesCount - 1;
            }

            try {
                view.setImage(imageContainer360s.get(currentImageIndex).bitmap);
            } catch (Exception ex) {

            }
        }
    }
}
