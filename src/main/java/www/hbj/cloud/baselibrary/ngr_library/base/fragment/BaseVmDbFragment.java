/*
 * Inflates the binding through bindingView, then gets a view model scoped to this fragment from
 * VMClass. init runs from onViewCreated, after onCreateView has returned the binding root. A
 * one-time onFragmentFirstVisible hook fires the first time the fragment is both resumed and
 * visible.
 */
package www.hbj.cloud.baselibrary.ngr_library.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.ngr_library.utils.StatusBarUtil;

/**
 * Fragment counterpart of BaseBarActivity: builds the binding and a fragment-scoped view model,
 * then calls init once the view exists, so init may use getViewLifecycleOwner().
 */
public abstract class BaseVmDbFragment<T extends ViewBinding, VM extends ViewModel> extends Fragment {
    protected T binding;
    protected VM viewModel;
    /**
     * Cleared after the first-visible hook fires and never set again, so the hook runs at most
     * once per fragment instance.
     */
    private boolean firstVisible = true;

    protected abstract Class<VM> VMClass();

    protected abstract T bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void init(@Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = bindingView(inflater, container);
        // ViewModelProvider(this) keeps the view model across configuration changes of this
        // fragment.
        viewModel = new ViewModelProvider(this).get(VMClass());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and setUserVisibleHint check the condition, because either one can come
        // last when a pager shows the page.
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        // The fragment must be resumed, have the user-visible hint set, and not be hidden.
        if (firstVisible && isResumed() && getUserVisibleHint() && !isHidden()) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * Called once, the first time the fragment is resumed while visible to the user.
     */
    protected void onFragmentFirstVisible() {
    }

    public void setPaddingTop(View view) {
        // Pushes the view down by the status bar height through StatusBarUtil.
        StatusBarUtil.getInstance().setPaddingTop(getActivity(), view);
    }
}
