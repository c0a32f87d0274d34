/*
 * Screen layout for the panoramic viewer. It turns horizontal drags into left and right fling
 * callbacks and switches between a progress bar and the image. The constructor inflates the layout
 * into itself, binds the child views and installs a touch handler on the touch area. The presenter
 * later registers itself as the fling listener and pushes bitmaps through setImage.
 */
package com.caltaro.app.activities.panoromicImages.mvp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.listener.OnImageFlingListener;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class PanoromicView extends BaseView {

    @BindView(R.id.btnClose_PanoromicActivity) FrameLayout btnClose;
    @BindView(R.id.progress_PanoromicActivity) ProgressBar progressBar;
    @BindView(R.id.imageView_PanoromicActivity) ImageView imageView;
    @BindView(R.id.touchContainer_PanoromicActivity) FrameLayout touchContainer;

    Activity activity;
    float oldX, oldY;
    /**
     * Number of horizontal move events needed for one fling callback; a lower value makes stepping
     * faster.
     */
    final int COUNTER_SPEED_VALUE = 5;
    int counterForSpeed = 0;

    OnImageFlingListener onImageFlingListener;

    public PanoromicView(Activity activity) {
        super(activity);

        this.activity = activity;
        // The layout must be inflated before binding, because binding looks up the child views by
        // id and fails when one is missing.
        inflate(getContext(), R.layout.activity_panoromic, this);
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {
        touchContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The start point is recorded only on touch-down. Every later move is
                        // measured from it, not from the previous move.
                        oldX = motionEvent.getX();
                        oldY = motionEvent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Lifting the finger discards a partial count, so a new drag starts
                        // counting from zero.
                        counterForSpeed = 0;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();

                        float dx = oldX - x;
                        float dy = oldY - y;

                        float absValDy = Math.abs(dy);
                        float absValDx = Math.abs(dx);

                        //Dikey Kaydırma Hareket Filtresi
                        if (absValDy > absValDx) {

                        } else {
                            //Yatay Kaydırma Hareketi
                            if (dx > 0) {
                                // Example: touch-down at x=200, then moves at 195, 190, 185, 180
                                // and 175 each give dx>0. The fifth move brings the count to 5,
                                // fires onLeftFling and resets the count. Both directions share
                                // one count, so the direction of the fifth move decides which
                                // callback runs.
                                counterForSpeed++;
                                if (getOnImageFlingListener() != null && counterForSpeed == COUNTER_SPEED_VALUE) {
                                    getOnImageFlingListener().onLeftFling();
                                    counterForSpeed = 0;
                                }
                            } else {
                                // A move with dx of zero also lands here and counts toward a right
                                // fling.
                                counterForSpeed++;
                                if (getOnImageFlingListener() != null && counterForSpeed == COUNTER_SPEED_VALUE) {
                                    getOnImageFlingListener().onRightFling();
                                    counterForSpeed = 0;
                                }
                            }
                        }

                        break;
                    }
                }

                // Returning true consumes the touch-down, which keeps the move and up events
                // coming to this handler.
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        // Null bitmaps are ignored, leaving the current image in place.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setVisibilityContainer(boolean isComplete) {
        if (isComplete) {
            imageView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            imageView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * The presenter treats this as its loading flag and blocks flings while it is true.
     */
    public boolean isProgressVisibile() {
        if (progressBar.getVisibility() == VISIBLE) {
            return true;
        }

        return false;
    }

    public Observable<Object> closeOnClick() {
        return RxView.clicks(btnClose);
    }

    public OnImageFlingListener getOnImageFlingListener() {
        return onImageFlingListener;
    }

    public void setOnImageFlingListener(OnImageFlingListener onImageFlingListener) {
        this.onImageFlingListener = onImageFlingListener;
    }
}
