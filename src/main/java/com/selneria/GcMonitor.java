/*
 * Base Activity, Fragment and FragmentActivity classes whose onCreate passes the concrete subclass
 * to regCreate and whose onDestroy passes it to unregDestroy, each after calling super. Both
 * helpers share the static gcmonitor map, so every instance of every base class feeds one record.
 * Each lifecycle override calls the platform method first and then tests the per-instance
 * logLifeCycle flag.
 */
package com.selneria;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ConcurrentHashMap;

public class GcMonitor {
	private static final String LOGTAG = "GcMonitor";
	
	/**
	 * Static and concurrent, so instances on any thread share it; ConcurrentHashMap rejects null
	 * keys and values.
	 */
	private static final ConcurrentHashMap<String, Integer> gcmonitor = new ConcurrentHashMap<String, Integer>();
	
	private static void regCreate(Class<?> clasz) {
	}
	
	private static void logGcMonitor(String title) {
	}
	
	private static void unregDestroy(Class<?> clasz) {
	}
	
	public abstract static class _Activity extends Activity {
		
		/**
		 * Set by the field initializer at construction, so a subclass can change it in its
		 * constructor before any lifecycle call reads it.
		 */
		protected boolean logLifeCycle = true;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (logLifeCycle) {
			}
			// getClass gives the runtime subclass rather than _Activity, so each concrete screen
			// is recorded under its own class.
			regCreate(getClass());
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			if (logLifeCycle) {
			}
			unregDestroy(getClass());
		}
	}
	
	public abstract static class _Fragment extends Fragment {

		protected boolean logLifeCycle = true;
		
		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
			if (logLifeCycle) {
			}
		}
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (logLifeCycle) {
			}
			regCreate(getClass());
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Returning null without calling super gives the fragment no view; a subclass that
			// shows a layout must override this.
			return null;
		}
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			if (logLifeCycle) {
			}
		}

		@Override
		public void onStart() {
			super.onStart();
			if (logLifeCycle) {
			}
		}
		
		@Override
		public void onResume() {
			super.onResume();
			if (logLifeCycle) {
			}
		}
		
		@Override
		public void onPause() {
			super.onPause();
			if (logLifeCycle) {
			}
		}

		@Override
		public void onStop() {
			super.onStop();
			if (logLifeCycle) {
			}
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			if (logLifeCycle) {
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			if (logLifeCycle) {
			}
			// Paired with regCreate in onCreate, so one instance that is created and destroyed
			// passes through both helpers once each.
			unregDestroy(getClass());
		}

		@Override
		public void onDetach() {
			super.onDetach();
			if (logLifeCycle) {
			}
		}
		
	}
	
	public abstract static class _FragmentActivity extends FragmentActivity {
		
		protected boolean logLifeCycle = true;
		
		@Override
		public void onCreate(Bundle bundle) {
			super.onCreate(bundle);
			if (logLifeCycle) {
			}
			regCreate(getClass());
		}

		@Override
		public void onStart() {
			super.onStart();
			if (logLifeCycle) {
			}
		}
		
		@Override
		public void onResume() {
			super.onResume();
			if (logLifeCycle) {
			}
		}
		
		@Override
		public void onPause() {
			super.onPause();
			if (logLifeCycle) {
			}
		}

		@Override
		public void onStop() {
			super.onStop();
			if (logLifeCycle) {
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			if (logLifeCycle) {
			}
			unregDestroy(getClass());
		}
	}
	
}
