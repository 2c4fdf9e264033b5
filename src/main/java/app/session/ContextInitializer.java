/*
 * Single-method interface whose implementers receive an Android Context through initialize.
 */
package app.session;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
