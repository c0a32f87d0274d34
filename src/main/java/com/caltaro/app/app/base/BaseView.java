/*
 * Abstract FrameLayout base for screens, holding shared helpers: image loading through Glide or
 * Picasso, a progress overlay, email, dial and map intents, modal popups built from layouts, and a
 * custom toolbar inflated into a given Toolbar. The toolbar init methods store the inflated views
 * in fields, and the later setters act on those fields; called before any init method, the setters
 * do nothing because the fields are still null. Each popup can't be closed by back or outside
 * touch, and dismisses itself before it calls a listener. Fonts are read from assets anew on every
 * getter call.
 */
package com.caltaro.app.app.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.caltaro.app.R;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.ProgressViewManager;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;
import com.caltaro.app.ext.listener.OnRateDialogButtonClickListener;
import com.caltaro.app.ext.listener.OnToolbarListener;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

@SuppressWarnings({"all"})
public abstract class BaseView extends FrameLayout {

    // Created once in the constructor from the same context; showProgressView and hideProgressView
    // only delegate to it.
    private final ProgressViewManager progressViewManager;
    private Bundle bundle;
    // Shared by every helper here: image loading, intents, dialog creation and font loading all
    // use this context.
    public final Context context;
    // Read at click time by the handlers that initToolbarWithRightText installs, so it may be set
    // before or after that call; while it is null those taps do nothing.
    private OnToolbarListener onToolbarListener;
    // The toolbar views below stay null until initToolbar or initToolbarWithRightText fills them,
    // which is why each setter checks for null first.
    ImageView btnBack;
    TextView tvTitle;
    ImageView btnRightButton;
    TextView tvRightText;
    View viewBg;

    public BaseView(Context context) {
        super(context);
        this.context = context;
        this.bundle = new Bundle();
        progressViewManager = new ProgressViewManager(context);
    }

    //Custom Glide
    public void glide(ImageView imageView, String url, int placeholder) {
        // A null or empty URL skips loading entirely, so the ImageView keeps whatever it showed
        // before; the placeholder argument is not passed to Glide.
        if (url != null && !url.equals("")) {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }
    }

    // Loads the given resource id through Glide with no URL check.
    public void glide(ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(placeholder)
                .into(imageView);
    }

    public void glide(ImageView imageView, String url) {
        if (url != null && !url.equals("")) {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }
    }

    //Custom Picasso
    public void picasso(ImageView imageView, String url, int placeholder) {
        // Same null-or-empty guard as the Glide variants, but uses Picasso's shared instance from
        // Picasso.get().
        if (url != null && !url.equals("")) {
            Picasso.get()
                    .load(url)
                    .into(imageView);
        }
    }

    public void picasso(ImageView imageView, int placeholder) {
        // Loads a resource id through Picasso with no guard.
        Picasso.get()
                .load(placeholder)
                .into(imageView);
    }

    public void picasso(ImageView imageView, String url) {
        // A null or empty URL leaves the view unchanged.
        if (url != null && !url.equals("")) {
            Picasso.get()
                    .load(url)
                    .into(imageView);
        }
    }

    public void showProgressView() {
        progressViewManager.show();
    }

    public void hideProgressView() {
        progressViewManager.hide();
    }

    public String getResString(int resId) {
        return context.getString(resId);
    }

    public void sendEmail(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email)); // only email apps should handle this

        // startActivity throws ActivityNotFoundException if no app handles the intent. It is
        // caught here, and the tap then does nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No email app is installed.
        }
    }

    // ACTION_DIAL opens the dialer with the number filled in and does not place the call. Unlike
    // sendEmail, an ActivityNotFoundException here is not caught and reaches the caller.
    public void callNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    public void getMap(String sLatitude, String sLongitude, String sLocationName) {
        String uri = "http://maps.google.com/maps?q=loc:" + sLatitude + "," + sLongitude + " (" + sLocationName + ")";

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));

        // No catch here, so a missing handler for ACTION_VIEW throws to the caller.
        context.startActivity(intent);
    }

    // Builds and shows the popup_message layout and returns the shown dialog so the caller can
    // dismiss it later. A null title or content hides that text view; a null listener hides the
    // main button. The cancel icon dismisses the dialog and then calls cancelListener if one was
    // given.
    public Dialog showDialog(PopupType popupType, String title, String content, String buttonLabel, OnDialogButtonClickListener listener, OnDialogButtonClickListener cancelListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
        dialog.setContentView(R.layout.popup_message);
        // With both flags off, the user can leave only through the button or the cancel icon.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // At 0.3 the screen behind the popup stays partly visible.
        lp.dimAmount = 0.3f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
        dialog.getWindow().setAttributes(lp);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle_PopupMessage);
        // Every call loads a new Typeface from assets; see the font getters below.
        tvTitle.setTypeface(getMontressatSemiBold(context));
        TextView tvContent = dialog.findViewById(R.id.tvContent_PopupMessage);
        tvContent.setTypeface(getOrgonBold(context));
        ImageView ivPopupIcon = dialog.findViewById(R.id.ivPopupIcon_PopupMessage);
        ImageView ivCancel = dialog.findViewById(R.id.btnCancel_PopupMessage);
        Button button = dialog.findViewById(R.id.button_PopupMessage);
        button.setTypeface(getOrgonBold(context));

        // Any type other than SUCCESS, null included, gets the warning icon.
        if (popupType == PopupType.SUCCESS)
            ivPopupIcon.setImageResource(R.drawable.ic_success);
        else
            ivPopupIcon.setImageResource(R.drawable.ic_warning);

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText("" + title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (content == null) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText("" + content);
            tvContent.setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissed before the listener runs, so the listener always sees a closed
                    // dialog and may open another one.
                    dialog.dismiss();
                    listener.onClick(dialog, view);
                }
            });
            button.setVisibility(View.VISIBLE);
            button.setClickable(true);
            button.setText(buttonLabel);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the popup
            // keeps the same size with or without a button.
            button.setVisibility(View.INVISIBLE);
            button.setClickable(false);
        }

        ivCancel.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancelListener != null)
                cancelListener.onClick(dialog, view);
        });

        dialog.show();
        return dialog;
    }

    // Same as the six-argument overload except that the cancel icon only dismisses the dialog and
    // reports nothing.
    public Dialog showDialog(PopupType popupType, String title, String content, String buttonLabel, OnDialogButtonClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
        dialog.setContentView(R.layout.popup_message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.3f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
        dialog.getWindow().setAttributes(lp);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle_PopupMessage);
        tvTitle.setTypeface(getMontressatSemiBold(context));
        TextView tvContent = dialog.findViewById(R.id.tvContent_PopupMessage);
        tvContent.setTypeface(getOrgonBold(context));
        ImageView ivPopupIcon = dialog.findViewById(R.id.ivPopupIcon_PopupMessage);
        ImageView ivCancel = dialog.findViewById(R.id.btnCancel_PopupMessage);
        Button button = dialog.findViewById(R.id.button_PopupMessage);
        button.setTypeface(getOrgonBold(context));

        if (popupType == PopupType.SUCCESS)
            ivPopupIcon.setImageResource(R.drawable.ic_success);
        else
            ivPopupIcon.setImageResource(R.drawable.ic_warning);

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText("" + title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (content == null) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText("" + content);
            tvContent.setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.onClick(dialog, view);
                }
            });
            button.setVisibility(View.VISIBLE);
            button.setClickable(true);
            button.setText(buttonLabel);
        } else {
            button.setVisibility(View.INVISIBLE);
            button.setClickable(false);
        }

        // No callback here, so the caller can't tell that the cancel icon was used.
        ivCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
        return dialog;
    }

    // Shows the popup_rate_market layout. The confirm button accepts only a non-zero rating and
    // passes it to listener. The not-now button always reports 0f to cancelListener, when one is
    // given.
    public Dialog showRatingDialog(PopupType popupType, OnRateDialogButtonClickListener listener, OnRateDialogButtonClickListener cancelListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
        dialog.setContentView(R.layout.popup_rate_market);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.3f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
        dialog.getWindow().setAttributes(lp);

        TextView tvContent = dialog.findViewById(R.id.tvContent_PopupMessage);
        tvContent.setTypeface(getOrgonBold(context));
        ImageView ivPopupIcon = dialog.findViewById(R.id.ivPopupIcon_PopupMessage);
        RatingBar rating = dialog.findViewById(R.id.ratingBar);
        Button btnGoBasket = dialog.findViewById(R.id.btnGoBasket_PopupMessage);
        Button btnNotNow = dialog.findViewById(R.id.btnNotNow_PopupMessage);

        if (popupType == PopupType.SUCCESS)
            ivPopupIcon.setImageResource(R.drawable.ic_success);
        else
            ivPopupIcon.setImageResource(R.drawable.ic_warning);

        // Writes back the value the bar already reported, so the bar shows exactly that rating;
        // nothing else reacts to changes until a button is tapped.
        rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                ratingBar.setRating(v);
            }
        });

        btnGoBasket.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rating of 0 means no star was chosen: a short toast appears and the dialog
                // stays open. Otherwise, e.g. at 4.0, the dialog is dismissed and 4.0 is passed
                // on.
                if (rating.getRating() == 0) {
                    Toast.makeText(context, "Lütfen puanlama yapınız.", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    // listener is used without a null check, unlike cancelListener.
                    listener.onClick(dialog, view, rating.getRating());
                }
            }
        });

        // Reports 0f, the one value the confirm button never passes on, so a shared handler can
        // tell the two buttons apart.
        btnNotNow.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancelListener != null)
                cancelListener.onClick(dialog, view, 0f);
        });

        dialog.show();
        return dialog;
    }

    // Shows the popup_added_basket layout and returns nothing, so the caller can't close it from
    // outside. A null listener leaves its button without a handler; tapping it then does nothing
    // and the dialog stays open.
    public void showAddedBasketDialog(OnDialogButtonClickListener goBasketListener, OnDialogButtonClickListener continueShopListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
        dialog.setContentView(R.layout.popup_added_basket);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.3f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
        dialog.getWindow().setAttributes(lp);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle_PopupMessage);
        tvTitle.setTypeface(getMontressatSemiBold(context));
        TextView tvContent = dialog.findViewById(R.id.tvContent_PopupMessage);
        tvContent.setTypeface(getOrgonBold(context));
        ImageView ivPopupIcon = dialog.findViewById(R.id.ivPopupIcon_PopupMessage);
        ImageView ivCancel = dialog.findViewById(R.id.btnCancel_PopupMessage);

        Button btnGoBasket = dialog.findViewById(R.id.btnGoBasket_PopupMessage);
        btnGoBasket.setTypeface(getOrgonBold(context));

        Button btnContinueShop = dialog.findViewById(R.id.btnContinueShop_PopupMessage);
        btnContinueShop.setTypeface(getOrgonBold(context));

        if (goBasketListener != null) {
            btnGoBasket.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    goBasketListener.onClick(dialog, view);
                }
            });
        }

        if (continueShopListener != null) {
            btnContinueShop.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    continueShopListener.onClick(dialog, view);
                }
            });
        }

        // The cancel icon closes the dialog without calling either listener.
        ivCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    //TOOLBAR
    public void initToolbar(Toolbar toolbar, final OnClickListener backClickListener, final OnClickListener actionsClickListener, Drawable rightButtonDrawable) {
        // Inflated with attachToRoot false so the toolbar supplies the layout params, then added
        // explicitly; each call adds another copy to the toolbar and replaces the stored view
        // fields.
        viewBg = LayoutInflater.from(context)
                .inflate(R.layout.custom_toolbar, toolbar, false);
        toolbar.addView(viewBg);

        if (viewBg != null) {
            tvTitle = viewBg.findViewById(R.id.tvTitle);
            tvTitle.setTypeface(getOrgonExtraLight(context));

            btnBack = viewBg.findViewById(R.id.btnBack);
            // The right button is looked up and changed only when a drawable is given; otherwise
            // its layout default stays, and btnRightButton keeps its previous value, which is null
            // if it was never set.
            if (rightButtonDrawable != null) {
                btnRightButton = viewBg.findViewById(R.id.btnRightButton);
                btnRightButton.setImageDrawable(rightButtonDrawable);

                if (actionsClickListener != null) {
                    btnRightButton.setVisibility(VISIBLE);
                    btnRightButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the button itself, not the View the framework supplied, to
                            // the caller's listener.
                            actionsClickListener.onClick(btnRightButton);
                        }
                    });
                } else {
                    btnRightButton.setVisibility(GONE);
                }
            }

            // The back button is shown only when a listener is given, so a screen without back
            // navigation passes null.
            if (backClickListener != null) {
                btnBack.setVisibility(VISIBLE);
                btnBack.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backClickListener.onClick(btnBack);
                    }
                });
            } else {
                btnBack.setVisibility(GONE);
            }
        }
    }

    // Inflates the layout with a right-hand text item. Unlike initToolbar it takes no listeners:
    // both taps go through the OnToolbarListener set by setOnToolbarListener, and the back
    // button's visibility is left as the layout defines it.
    public void initToolbarWithRightText(Toolbar toolbar) {
        viewBg = LayoutInflater.from(context)
                .inflate(R.layout.custom_toolbar_with_right_menu_text, toolbar, false);
        toolbar.addView(viewBg);

        if (viewBg != null) {
            tvTitle = viewBg.findViewById(R.id.tvTitle);
            tvTitle.setTypeface(getOrgonExtraLight(context));
            btnBack = viewBg.findViewById(R.id.btnBack);
            tvRightText = viewBg.findViewById(R.id.tvRightText);
            tvRightText.setTypeface(getOrgonMedium(context));

            btnBack.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // The listener is fetched at click time, so replacing it later takes effect
                    // without calling this method again.
                    if (getOnToolbarListener() != null) {
                        getOnToolbarListener().onLeftButtonClick();
                    }
                }
            });

            tvRightText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnToolbarListener() != null) {
                        getOnToolbarListener().onRigthButtonClick();
                    }
                }
            });
        }
    }

    // These setters work only after an init method has filled the fields, and silently do nothing
    // before.
    public void setBtnBackDrawable(int id) {
        if (btnBack != null)
            btnBack.setImageResource(id);
    }

    public void setBtnBackVisibility(int visibility) {
        if (btnBack != null)
            btnBack.setVisibility(visibility);
    }

    // tvRightText is set only by initToolbarWithRightText, so after initToolbar alone this does
    // nothing.
    public void setRightTextVisibility(int visibility) {
        if (tvRightText != null)
            tvRightText.setVisibility(visibility);
    }

    public void setTvRightText(String tvRightText) {
        // The concatenation turns a null argument into the literal text "null".
        if (this.tvRightText != null)
            this.tvRightText.setText("" + tvRightText);
    }

    public void setTitle(String tvTitle) {
        // Passed through unchanged, so null shows as empty text in the TextView, unlike
        // setTvRightText.
        if (this.tvTitle != null)
            this.tvTitle.setText(tvTitle);
    }

    public OnToolbarListener getOnToolbarListener() {
        return this.onToolbarListener;
    }

    // May be called at any time; the click handlers read the current value on each tap.
    public void setOnToolbarListener(OnToolbarListener onToolbarListener) {
        this.onToolbarListener = onToolbarListener;
    }

    //FONTS

    public static Typeface getOrgonExtraLight(Context context) {
        // Each getter builds a new Typeface from the asset file on every call, with no caching; a
        // missing asset makes createFromAsset throw a RuntimeException.
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Orgon-ExtraLight.otf");
    }

    public static Typeface getOrgonExtraBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Orgon-ExtraBold.otf");
    }

    // Used for dialog content and buttons in every popup above, so each showDialog call reads this
    // asset twice.
    public static Typeface getOrgonBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Orgon-Bold.otf");
    }

    public static Typeface getOrgonLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Orgon-Light.otf");
    }

    // Used for the right-hand toolbar text.
    public static Typeface getOrgonMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Orgon-Medium.otf");
    }

    public static Typeface getOrgonRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Orgon-Regular.otf");
    }

    public static Typeface getOrgonMediumlt(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Orgon-MediumIt.otf");
    }

    public static Typeface getMontserratUltraLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Montserrat-UltraLight.otf");
    }

    public static Typeface getDaxLightTR(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/DaxLightTR.ttf");
    }

    // Used for the titles of the message and added-to-basket popups.
    public static Typeface getMontressatSemiBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(),  "fonts/Montserrat-SemiBold.otf");
    }
}
