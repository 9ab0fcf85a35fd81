/*
 * On a click, starts the Intent that GooglePlayServicesUtil.a builds from the stored context, the
 * error code and -1, launching it from that same context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.dynamic.a;

public class ResolveErrorClickListener implements View.OnClickListener {

    final a helper;
    final Context context;
    final int errorCode;

    public ResolveErrorClickListener(final a helper, final Context context, final int errorCode) {
        this.helper = helper;
        this.context = context;
        this.errorCode = errorCode;
    }

    @Override
    public void onClick(final View view) {
        context.startActivity(GooglePlayServicesUtil.a(this.context, this.errorCode, -1));
    }
}
