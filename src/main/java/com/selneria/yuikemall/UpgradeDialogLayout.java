package com.selneria.yuikemall;

import android.view.View;
import android.widget.LinearLayout;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkTextView;

/**
 * The views of R.layout.dialog_upgrade: close button, the row the version digits are drawn into
 * (versionSuffixView is its text child), the description list and the upgrade button.
 */
public final class UpgradeDialogLayout {
	public YkImageView closeButton;
	public LinearLayout versionLayout;
	public YkTextView versionSuffixView;
	public YkPullToRefreshListView descListView;
	public YkTextView upgradeButton;

	public void bind(View root) {
		closeButton = (YkImageView) root.findViewById(R.id.upgrade_close_button);
		versionLayout = (LinearLayout) root.findViewById(R.id.upgrade_version_layout);
		versionSuffixView = (YkTextView) root.findViewById(R.id.upgrade_version_suffix);
		descListView = (YkPullToRefreshListView) root.findViewById(R.id.upgrade_desc_listview);
		upgradeButton = (YkTextView) root.findViewById(R.id.upgrade_button);
	}
}
