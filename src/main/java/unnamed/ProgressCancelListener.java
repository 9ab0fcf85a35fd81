/*
 * Cancel listener for the loading dialog shown by ListItemClickListener. It stops the WebView
 * fetched through List3DActivity.b from that listener's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.startapp.android.publish.list3d.List3DActivity;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
	final ListItemClickListener clickListener;

     
	ProgressCancelListener(ListItemClickListener itemClickListener) {
		super();
		clickListener = itemClickListener;
	}

	public void onCancel(DialogInterface dialog) {
		List3DActivity.b(clickListener.activity).stopLoading();
	}
}
