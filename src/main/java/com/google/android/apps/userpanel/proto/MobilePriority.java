package com.google.android.apps.userpanel.proto;

import unnamed.IntPredicate;
import unnamed.NumberedEnum;

public final class MobilePriority {
    private MobilePriority() {
    }

    public enum Priority implements NumberedEnum {
        UNKNOWN_PRIORITY(1),
        NORMAL_PRIORITY(2),
        HIGH_NORMAL_PRIORITY(3),
        IMPORTANT_PRIORITY(4),
        CRITICAL_PRIORITY(5);

        private final int value;

        private Priority(int value) {
            this.value = value;
        }

        public static Priority forNumber(int number) {
            for (Priority priority : values()) {
                if (priority.value == number) {
                    return priority;
                }
            }
            return null;
        }

        public static IntPredicate internalGetVerifier() {
            return PriorityVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        private static final class PriorityVerifier implements IntPredicate {
            static final IntPredicate INSTANCE = new PriorityVerifier();

            private PriorityVerifier() {
            }

            @Override
            public final boolean a(int number) {
                return Priority.forNumber(number) != null;
            }
        }
    }
}
