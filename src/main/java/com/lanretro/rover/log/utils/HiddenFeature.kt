package com.lanretro.rover.log.utils

enum class HiddenFeature(val key: String) {
    PPPoE("PPPoE");

    companion object {
        /**
         * @param index : index of the item you want to retrieve in this enumeration
         * @return Enum item at the required index
         * @throws IllegalArgumentException if index is out of range
         */
        fun fromInt(index: Int): HiddenFeature {
            // Rejects negative and too-large indexes up front, so callers get
            // IllegalArgumentException, not ArrayIndexOutOfBoundsException. With one entry, only 0
            // passes.
            if (index <= -1 || index >= values().size) {
                throw IllegalArgumentException("Illegal index $index for " +
                    "enum ${HiddenFeature::class.java.simpleName}")
            }
            return HiddenFeature.values()[index]
        }

        /**
         * Return item count of this enumeration
         */
        fun itemCount() = HiddenFeature.values().size
    }
}
