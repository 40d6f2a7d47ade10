package com.Vallalia.localtravel.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the main screen's tab fragments, which MainActivity's FragmentTabHost hosts.
 */
public class BaseFragment extends Fragment {
}
