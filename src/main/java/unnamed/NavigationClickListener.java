/*
 * Home-screen click handler that chooses one of six actions by an integer code. Codes 0 to 4 each
 * build an Intent for MainActivity, store it in the HomeActivity's shareIntent field, add a "from"
 * extra naming the feature, start it and apply a slide-up transition. Code 5 opens a store
 * listing. The target must be a HomeActivity for every code, and any other code throws.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvetor.videoslideshow.HomeActivity;
import com.dorvetor.videoslideshow.MainActivity;
import com.dorvetor.videoslideshow.R;

public final class NavigationClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   public NavigationClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // The nested checks read from the inside out. Each failed test falls through to the next
      // code, so the branch bodies below appear in reverse order: code 5 first and code 0 last.
      int action = this.action;
      if(action != 0) {
         if(action != 1) {
            if(action != 2) {
               if(action != 3) {
                  if(action != 4) {
                     if(action != 5) {
                        // throw null raises a NullPointerException for any code outside 0 to 5.
                        throw null;
                     }

                     HomeActivity home = (HomeActivity)this.target;
                     // Only this branch checks target for null. The other branches need a non-null
                     // HomeActivity.
                     if(home != null) {
                        try {
                           // Tries the market: scheme first, which only resolves when a store app
                           // is installed to handle it.
                           home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.example.promoapp")));
                        } catch (ActivityNotFoundException e) {
                           // If nothing handles market:, the same listing opens as an https URL
                           // instead.
                           home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.promoapp")));
                        }
                     }

                     return;
                  }

                  ((HomeActivity)this.target).shareIntent = new Intent((HomeActivity)this.target, MainActivity.class);
                  // Code 4, tagged key_pair_video. The Intent is read back from the field, so the
                  // extra goes onto the instance that is stored and started.
                  Intent pairIntent = ((HomeActivity)this.target).shareIntent;
                  if(pairIntent != null) {
                     // The five MainActivity branches differ only in this extra value.
                     pairIntent.putExtra("from", "key_pair_video");
                  }

                  ((HomeActivity)this.target).startActivity(((HomeActivity)this.target).shareIntent);
                  ((HomeActivity)this.target).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                  return;
               }

               ((HomeActivity)this.target).shareIntent = new Intent((HomeActivity)this.target, MainActivity.class);
               // Code 3, tagged key_cut.
               Intent cutIntent = ((HomeActivity)this.target).shareIntent;
               if(cutIntent != null) {
                  cutIntent.putExtra("from", "key_cut");
               }

               ((HomeActivity)this.target).startActivity(((HomeActivity)this.target).shareIntent);
               ((HomeActivity)this.target).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
               return;
            }

            ((HomeActivity)this.target).shareIntent = new Intent((HomeActivity)this.target, MainActivity.class);
            // Code 2, tagged key_studio.
            Intent studioIntent = ((HomeActivity)this.target).shareIntent;
            if(studioIntent != null) {
               studioIntent.putExtra("from", "key_studio");
            }

            ((HomeActivity)this.target).startActivity(((HomeActivity)this.target).shareIntent);
            ((HomeActivity)this.target).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            return;
         }

         ((HomeActivity)this.target).shareIntent = new Intent((HomeActivity)this.target, MainActivity.class);
         // Code 1, tagged key_effect.
         Intent effectIntent = ((HomeActivity)this.target).shareIntent;
         if(effectIntent != null) {
            effectIntent.putExtra("from", "key_effect");
         }

         ((HomeActivity)this.target).startActivity(((HomeActivity)this.target).shareIntent);
         ((HomeActivity)this.target).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
         return;
      }

      ((HomeActivity)this.target).shareIntent = new Intent((HomeActivity)this.target, MainActivity.class);
      // Code 0, tagged key_slideshow.
      Intent slideshowIntent = ((HomeActivity)this.target).shareIntent;
      if(slideshowIntent != null) {
         slideshowIntent.putExtra("from", "key_slideshow");
      }

      ((HomeActivity)this.target).startActivity(((HomeActivity)this.target).shareIntent);
      ((HomeActivity)this.target).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
   }
}
