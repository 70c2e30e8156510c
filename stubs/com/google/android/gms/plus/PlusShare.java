// Stand-in for the real Google+ library (Play services is served by no registry): it shares through any app.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Google+ sharing, reduced to a plain send intent.
 */
public class PlusShare {

    /**
     * Builds an ACTION_SEND intent whose text ends with the content URL.
     */
    public static class Builder {
        /** The intent being built. **/
        final Intent intent = new Intent(Intent.ACTION_SEND);
        /** The message text. **/
        String text = "";
        /** The shared link. **/
        Uri contentUrl;

        /**
         * The activity is ignored here, unlike in the real builder.
         */
        public Builder(Activity activity) {
        }

        /** Sets the MIME type. **/
        public Builder setType(String type) {
            intent.setType(type);
            return this;
        }

        /** Sets the message text. **/
        public Builder setText(CharSequence text) {
            this.text = text.toString();
            return this;
        }

        /** Sets the shared link. **/
        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /** Returns the intent; the link is appended to the text so any app receives it. **/
        public Intent getIntent() {
            intent.putExtra(Intent.EXTRA_TEXT, contentUrl == null ? text : text + " " + contentUrl);
            return intent;
        }
    }
}
