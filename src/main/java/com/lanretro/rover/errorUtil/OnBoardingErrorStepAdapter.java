/*
 * Adapter for the error steps list: the caller supplies a title, an optional description and a
 * click handler, then the steps through setSteps. Each step's type ordinal is its view type;
 * onCreateViewHolder turns that back into a type to pick the holder class, and onBindViewHolder
 * hands the step to that holder. Header holders take their content from the adapter fields.
 */
package com.lanretro.rover.errorUtil;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingErrorStepAdapter extends RecyclerView.Adapter<ErrorStepBaseViewHolder> {
    public interface DescriptionHandler {
        void onClicked();
    }

    private DescriptionHandler mHandler;
    private final List<OnBoardingErrorStep> mSteps = new ArrayList<>();
    @StringRes
    private final int mTitleRes;
    @StringRes
    private int mDescriptionRes = 0;

    public OnBoardingErrorStepAdapter(@StringRes int titleRes, @StringRes int descriptionRes,
                                      DescriptionHandler handler) {
        mTitleRes = titleRes;
        mDescriptionRes = descriptionRes;
        mHandler = handler;
    }

    public OnBoardingErrorStepAdapter(@StringRes int titleRes, DescriptionHandler handler) {
        mTitleRes = titleRes;
        mHandler = handler;
    }

    @Override
    public ErrorStepBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OnBoardingErrorStep.Type type = OnBoardingErrorStep.Type.fromInt(viewType);
        switch (type) {
            case HEADER:
                return new ErrorHeader(parent, mTitleRes, mDescriptionRes, mHandler);
            case WHAT_TO_DO:
                return new ErrorStepWhatToDo(parent);
            case BULLET_POINT:
                return new ErrorBulletPoint(parent);
            case NONE:
                break;
            case INDEX_POINT:
                return new ErrorStepIndex(parent);
            case IMAGE:
                return new ErrorStepImage(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ErrorStepBaseViewHolder holder, int position) {
        OnBoardingErrorStep step = mSteps.get(position);
        holder.onBind(step);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a BULLET_POINT step returns 3, which onCreateViewHolder reads back through
        // fromInt.
        return mSteps.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mSteps.size();
    }

    /**
     * A null list keeps the current steps; otherwise the elements are copied into the adapter's
     * own list, so later changes to the caller's list are not seen.
     */
    public void setSteps(List<OnBoardingErrorStep> steps) {
        if (steps != null) {
            mSteps.clear();
            mSteps.addAll(steps);
        }
    }

}
