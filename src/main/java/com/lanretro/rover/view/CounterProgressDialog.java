/*
 * Couples the dialog to a step counter that moves one step at a time toward a target. When a step
 * lands on the target while the dialog is showing, the counter is reset to its start value and the
 * dialog closes.
 */
package com.lanretro.rover.view;

import android.content.Context;

/**
 * CounterProgressDialog
 * This class will automatically dismiss the dialog when the initial
 * count equals to the target count.
 * E.g. one could use it to wait until two services are all started and then
 * the dialog will be dismissed automatically.
 */

public class CounterProgressDialog extends RoverProgressDialog {
    private Counter mCounter;

    public CounterProgressDialog(Context context, int init, int target) {
        super(context);
        this.mCounter = new Counter(init, target);
        // This listener is attached only to the counter created here. A counter installed through
        // setCounter has none, so reaching its target does not dismiss the dialog.
        this.mCounter.setCountChangedListener(new Counter.CountChangedListener() {
            @Override
            public void onCountChanged(int count) {
                // If the target is reached while the dialog is hidden, the counter stays at the
                // target and further count calls change nothing.
                if (mCounter.getTargetCount() == count && isShowing()) {
                    mCounter.reset();
                    dismiss();
                }
            }
        });
    }

    public Counter getCounter() {
        return mCounter;
    }

    public void setCounter(Counter mCounter) {
        this.mCounter = mCounter;
    }

    public void count() {
        this.mCounter.count();
    }

    public static class Counter {
        private int initCount;
        private int count;
        private int targetCount;
        private boolean forward = true;
        private CountChangedListener listener;

        public Counter(int init, int target) {
            // Direction comes from the start and target values. For example, init 2 and target 0
            // count down 2 to 1 to 0.
            if (init < 0 || target < 0 || init == target) {
                throw new IllegalArgumentException("init and target MUST be greater or equal than 0, init MUST NOT initially equals to target.");
            }

            if (init > target) {
                this.forward = false;
            }

            this.initCount = init;
            this.count = init;
            this.targetCount = target;
        }

        public int value() {
            return count;
        }

        public void count() {
            int prevCount = this.count;

            if (forward) {
                // The count is clamped at the target. Once there, count calls leave it unchanged
                // and do not notify the listener.
                if (prevCount < targetCount) {
                    this.count = prevCount + 1;
                }
            } else {
                if (prevCount > targetCount) {
                    this.count = prevCount - 1;
                }
            }

            int nextCount = this.count;
            // The listener fires only on an actual change, never on a clamped call.
            if (prevCount != nextCount && listener != null) {
                listener.onCountChanged(nextCount);
            }
        }

        public boolean isForward() {
            return forward;
        }

        public void setForward(boolean forward) {
            // These setters are not checked against the current count. If forward is true while
            // the count is already above the target, count never moves.
            this.forward = forward;
        }

        public int getTargetCount() {
            return targetCount;
        }

        public void setTargetCount(int targetCount) {
            this.targetCount = targetCount;
        }

        public boolean targetCountReached() {
            return targetCount == count;
        }

        public void reset() {
            // Reset does not notify the listener.
            count = initCount;
        }

        public CountChangedListener getCountChangedListener() {
            return listener;
        }

        public void setCountChangedListener(CountChangedListener listener) {
            this.listener = listener;
        }

        interface CountChangedListener {
            void onCountChanged(int count);
        }
    }
}
