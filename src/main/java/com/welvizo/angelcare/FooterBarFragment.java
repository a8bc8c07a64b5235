package com.welvizo.angelcare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvizo.angelcare_cn_hm.R;

/**
 * The footer bar: the name of the watched user shown, with buttons to the previous and next user
 * (wrapping around). A change reloads the page shown for the new user.
 */
public class FooterBarFragment extends Fragment {

	/** A page that reloads itself when the footer bar changes the user. */
	public interface OnFooterPageChangeListener {
		void onFooterBarChangePage();
	}

	private TextView userName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_footer_bar, container, false);
		userName = (TextView) v.findViewById(R.id.footer_user_name);
		v.findViewById(R.id.footer_prev).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeUser(-1);
			}
		});
		v.findViewById(R.id.footer_next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeUser(1);
			}
		});
		return v;
	}

	@Override
	public void onStart() {
		super.onStart();
		userName.setText(Gooson.getCurrentUserName());
	}

	private void changeUser(int step) {
		int count = Gooson.getUserAccountArray().size();
		if (count < 2)
			return;
		Gooson.CurrentUserIndex = ((Gooson.CurrentUserIndex + step) % count + count) % count;
		userName.setText(Gooson.getCurrentUserName());
		if (getActivity() instanceof MainPageActivity) {
			OnFooterPageChangeListener page = ((MainPageActivity) getActivity()).getNowFragment();
			if (page != null)
				page.onFooterBarChangePage();
		}
	}
}
