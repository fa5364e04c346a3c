/*
 * Handles every click in a five-star rating dialog. A star click fills that many stars, shows a
 * matching emoji and message, enables the rate button and stores the count in rating. The rate
 * button then acts on the stored count, the two later buttons record the current time and close,
 * and the feedback button opens the app's store page. Preferences go through PrefManager's shared
 * instance, and every closing path except feedback invokes callback after dismissing rateDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetor.videoslideshow.R;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {
    /**
     * Holds the five star views in order, with index 0 as the first star. Each star branch reads
     * indexes 0 to 4, so a list with fewer than five entries throws IndexOutOfBoundsException.
     */
    public ArrayList<ImageView> starImages = new ArrayList<>();
    /**
     * On a five-star rate this view is hidden along with rateLayout and buttonLayout, and
     * reviewLayout is shown instead.
     */
    public ImageView starImage;
    /**
     * Each view field starts null and must be assigned before the click that reads it. Reading one
     * that is still null throws through throwUninitializedPropertyAccessException, naming the
     * layout id of the view.
     */
    public LinearLayout buttonLayout;
    public LinearLayout rateLayout;
    public LinearLayout reviewLayout;
    public Button rateButton;
    public TextView contentText;
    public LinearLayout emojiLayout;
    public ImageView emojiImage;
    public TextView emojiText;
    /**
     * Dismissed by both later buttons, by feedback, and by rate for any count except five. A null
     * dialog on those paths throws the same way the view fields do.
     */
    public Dialog rateDialog;
    /**
     * The star count chosen last, from 1 to 5. It stays 0 until a star is clicked, and btn_rate
     * treats 0 the same as 1 or 2.
     */
    public int rating;
    /**
     * Invoked after dismissal on the later paths and on rate for counts other than five. It is
     * never null, because the constructor rejects null.
     */
    public final Function0<Unit> callback;
    /**
     * May be null; the feedback path then starts neither store intent.
     */
    public final Context context;

    /**
     * Picks one branch by view id, and a null view or an id that matches no branch changes
     * nothing. Branches never call each other, so state passes between clicks only through rating
     * and the preferences.
     */
    @Override
    public void onClick(View view) {
        Context appContext;
        Integer viewId = view != null ? view.getId() : null;
        // Star 1 shows the emoji row, makes btn_rate clickable with its rate background, hides the
        // prompt text, fills star 0 only and sets rating to 1. Every star branch rewrites all five
        // images, so earlier selections never remain.
        if (viewId != null && viewId.intValue() == R.id.imv_star1) {
            LinearLayout layout = this.emojiLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_emoji");
                throw null;
            } else {
                layout.setVisibility(View.VISIBLE);
                Button button = this.rateButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                    throw null;
                } else {
                    button.setClickable(true);
                    TextView text = this.contentText;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_content");
                        throw null;
                    } else {
                        text.setVisibility(View.GONE);
                        button = this.rateButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                            throw null;
                        } else {
                            button.setBackgroundResource(R.drawable.custom_btn_rate);
                            this.starImages.get(0).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(1).setImageResource(R.drawable.ic_star_normal);
                            this.starImages.get(2).setImageResource(R.drawable.ic_star_normal);
                            this.starImages.get(3).setImageResource(R.drawable.ic_star_normal);
                            this.starImages.get(4).setImageResource(R.drawable.ic_star_normal);
                            ImageView image = this.emojiImage;
                            if (image == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imv_emoji");
                                throw null;
                            } else {
                                image.setImageResource(R.drawable.ic_rate_1_star);
                                text = this.emojiText;
                                if (text == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_emoji");
                                    throw null;
                                } else {
                                    text.setText(R.string.mess_rate_one_star);
                                    this.rating = 1;
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId != null && viewId.intValue() == R.id.imv_star2) {
            LinearLayout layout = this.emojiLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_emoji");
                throw null;
            } else {
                layout.setVisibility(View.VISIBLE);
                Button button = this.rateButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                    throw null;
                } else {
                    button.setClickable(true);
                    TextView text = this.contentText;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_content");
                        throw null;
                    } else {
                        text.setVisibility(View.GONE);
                        button = this.rateButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                            throw null;
                        } else {
                            button.setBackgroundResource(R.drawable.custom_btn_rate);
                            this.starImages.get(0).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(1).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(2).setImageResource(R.drawable.ic_star_normal);
                            this.starImages.get(3).setImageResource(R.drawable.ic_star_normal);
                            this.starImages.get(4).setImageResource(R.drawable.ic_star_normal);
                            ImageView image = this.emojiImage;
                            if (image == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imv_emoji");
                                throw null;
                            } else {
                                image.setImageResource(R.drawable.ic_rate_2_star);
                                text = this.emojiText;
                                if (text == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_emoji");
                                    throw null;
                                } else {
                                    text.setText(R.string.mess_rate_two_star);
                                    this.rating = 2;
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId != null && viewId.intValue() == R.id.imv_star3) {
            LinearLayout layout = this.emojiLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_emoji");
                throw null;
            } else {
                layout.setVisibility(View.VISIBLE);
                Button button = this.rateButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                    throw null;
                } else {
                    button.setClickable(true);
                    TextView text = this.contentText;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_content");
                        throw null;
                    } else {
                        text.setVisibility(View.GONE);
                        button = this.rateButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                            throw null;
                        } else {
                            button.setBackgroundResource(R.drawable.custom_btn_rate);
                            this.starImages.get(0).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(1).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(2).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(3).setImageResource(R.drawable.ic_star_normal);
                            this.starImages.get(4).setImageResource(R.drawable.ic_star_normal);
                            ImageView image = this.emojiImage;
                            if (image == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imv_emoji");
                                throw null;
                            } else {
                                image.setImageResource(R.drawable.ic_rate_3_star);
                                text = this.emojiText;
                                if (text == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_emoji");
                                    throw null;
                                } else {
                                    text.setText(R.string.mess_rate_three_star);
                                    this.rating = 3;
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId != null && viewId.intValue() == R.id.imv_star4) {
            LinearLayout layout = this.emojiLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_emoji");
                throw null;
            } else {
                layout.setVisibility(View.VISIBLE);
                Button button = this.rateButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                    throw null;
                } else {
                    button.setClickable(true);
                    TextView text = this.contentText;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_content");
                        throw null;
                    } else {
                        text.setVisibility(View.GONE);
                        button = this.rateButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                            throw null;
                        } else {
                            button.setBackgroundResource(R.drawable.custom_btn_rate);
                            this.starImages.get(0).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(1).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(2).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(3).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(4).setImageResource(R.drawable.ic_star_normal);
                            ImageView image = this.emojiImage;
                            if (image == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imv_emoji");
                                throw null;
                            } else {
                                image.setImageResource(R.drawable.ic_rate_4_star);
                                text = this.emojiText;
                                if (text == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_emoji");
                                    throw null;
                                } else {
                                    text.setText(R.string.mess_rate_for_star);
                                    this.rating = 4;
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId != null && viewId.intValue() == R.id.imv_star5) {
            LinearLayout layout = this.emojiLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_emoji");
                throw null;
            } else {
                layout.setVisibility(View.VISIBLE);
                Button button = this.rateButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                    throw null;
                } else {
                    button.setClickable(true);
                    TextView text = this.contentText;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_content");
                        throw null;
                    } else {
                        text.setVisibility(View.GONE);
                        button = this.rateButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btn_rate");
                            throw null;
                        } else {
                            button.setBackgroundResource(R.drawable.custom_btn_rate);
                            this.starImages.get(0).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(1).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(2).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(3).setImageResource(R.drawable.ic_star_selected);
                            this.starImages.get(4).setImageResource(R.drawable.ic_star_selected);
                            ImageView image = this.emojiImage;
                            if (image == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imv_emoji");
                                throw null;
                            } else {
                                image.setImageResource(R.drawable.ic_rate_5_star);
                                text = this.emojiText;
                                if (text == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_emoji");
                                    throw null;
                                } else {
                                    text.setText(R.string.mess_rate_five_star);
                                    this.rating = 5;
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId != null && viewId.intValue() == R.id.btn_later) {
            // Calendar.getInstance().getTime().getTime() is the current time in epoch
            // milliseconds, and it is stored under key_time_rate before the dialog closes.
            PrefManager.Companion.getInstance().putLong("key_time_rate", Calendar.getInstance().getTime().getTime());
            Dialog dialog = this.rateDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                throw null;
            } else {
                dialog.dismiss();
                this.callback.invoke();
            }
        } else if (viewId != null && viewId.intValue() == R.id.btn_later2) {
            PrefManager.Companion.getInstance().putLong("key_time_rate", Calendar.getInstance().getTime().getTime());
            Dialog dialog = this.rateDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                throw null;
            } else {
                dialog.dismiss();
                this.callback.invoke();
            }
        } else if (viewId != null && viewId.intValue() == R.id.btn_rate) {
            // Branches on the stored count. 3 or 4 goes to the ask-again path, 5 switches the
            // dialog to its review view, and any other value closes it, including 0 when no star
            // was clicked.
            int selected = this.rating;
            if (selected != 3 && selected != 4) {
                if (selected == 5) {
                    // Five stars: switch the dialog to the review prompt
                    SharedPreferences.Editor editor = PrefManager.Companion.getInstance().preferences.edit();
                    editor.putBoolean("key_five_star", true);
                    editor.apply();
                    ImageView image = this.starImage;
                    if (image == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imv_star");
                        throw null;
                    } else {
                        image.setVisibility(View.GONE);
                        LinearLayout layout = this.reviewLayout;
                        if (layout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ll_review");
                            throw null;
                        } else {
                            layout.setVisibility(View.VISIBLE);
                            layout = this.rateLayout;
                            if (layout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ll_rate");
                                throw null;
                            } else {
                                layout.setVisibility(View.GONE);
                                LinearLayout buttons = this.buttonLayout;
                                if (buttons == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ll_btn");
                                    throw null;
                                } else {
                                    buttons.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    // Counts 0, 1 and 2 set key_rate_app to 1 and then dismiss the dialog and
                    // invoke callback.
                    PrefManager.Companion.getInstance().putInt("key_rate_app", 1);
                    Dialog dialog = this.rateDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                        throw null;
                    } else {
                        dialog.dismiss();
                        this.callback.invoke();
                    }
                }
            } else {
                // Three or four stars: ask again once, later
                if (PrefManager.Companion.getInstance().getInt("key_rate_again", 0) == 0) {
                    PrefManager.Companion.getInstance().putInt("key_rate_again", 1);
                    PrefManager.Companion.getInstance().putLong("key_start_time", Calendar.getInstance().getTime().getTime());
                } else {
                    PrefManager.Companion.getInstance().putInt("key_rate_again", 2);
                }

                // Both counts then close the dialog and invoke callback, like the low-rating path,
                // but they do not write key_rate_app.
                Dialog dialog = this.rateDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                    throw null;
                } else {
                    dialog.dismiss();
                    this.callback.invoke();
                }
            }
        } else if (viewId != null && viewId.intValue() == R.id.btn_feedback) {
            // Feedback also sets key_rate_app to 1 before leaving for the store.
            PrefManager.Companion.getInstance().putInt("key_rate_app", 1);
            String packageName;
            // The package name comes from the application context and stays null when context or
            // its application context is null.
            if (this.context != null && (appContext = this.context.getApplicationContext()) != null) {
                packageName = appContext.getPackageName();
            } else {
                packageName = null;
            }

            try {
                // Tries the market scheme first. When no activity can handle it,
                // ActivityNotFoundException sends the same package id to the store's web page
                // instead.
                if (this.context != null) {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                }
            } catch (ActivityNotFoundException e) {
                if (this.context != null) {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
            }

            // The dialog closes even if no intent was started, but unlike the other closing paths,
            // callback is not invoked.
            Dialog dialog = this.rateDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDialog");
                throw null;
            } else {
                dialog.dismiss();
            }
        }

    }

    /**
     * A null callBack throws through checkNotNullParameter, which names the parameter, so the
     * throw after it is never reached. context is allowed to be null.
     */
    public RateAppClickListener(Context context, Function0<Unit> callBack) {
        this.context = context;
        if (callBack != null) {
            this.callback = callBack;
        } else {
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            throw null;
        }
    }
}
