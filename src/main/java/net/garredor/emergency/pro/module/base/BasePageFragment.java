package net.garredor.emergency.pro.module.base;

/**
 * A pager page whose data is loaded once, when the page is first shown: on resume with the
 * current-fragment-only behaviour, or on setUserVisibleHint with the legacy one.
 */
public abstract class BasePageFragment extends BaseFragment {
    private boolean fetched;

    public abstract void fetchData();

    @Override
    public void onResume() {
        super.onResume();
        tryFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            tryFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view is empty, so it fetches again when shown.
        fetched = false;
    }

    private void tryFetchData() {
        if (!fetched && getUserVisibleHint() && getView() != null) {
            fetched = true;
            fetchData();
        }
    }
}
