/*
 * Holds static values only. Each enum pairs a name with a fixed int that callers read through
 * getIntValue rather than ordinal, so reordering or inserting constants never changes the number a
 * constant yields.
 */
package com.caltaro.app.ext;

/**
 * Values shared across screens: backend content ids, contract types, address types, fallback
 * coordinates and the request codes of the screens started for a result.
 */
public class Constants {

    /**
     * Fallback position used when the device location is unknown (Istanbul, Taksim). Screens
     * compare against it to tell that no real location was found.
     */
    public static final double LocationLatitude = 41.0369;
    public static final double LocationLongitude = 28.9850;

    /**
     * Default map camera centre, at country level (Turkey).
     */
    public static final double LAT = 39.0;
    public static final double LNG = 35.0;

    /**
     * Ids of the backend content pages, sent as {"Data": id} to getContent.
     */
    public enum ContentId {
        /**
         * These ids belong to the production backend. A page also used on the test backend needs a
         * matching entry in ContentIdTest, as KARGO_TESLIM_SURELERI has.
         */
        KARGO_TESLIM_SURELERI(1921),
        SOZLESMELER_IADE_KOSULLARI(1514),
        SOZLESMELER_TUKETICI__YASASI(1586),
        TESLIMAT_VE_IADE(1512);

        private final int intValue;

        ContentId(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * The same content pages on the test backend, which numbers them differently.
     */
    public enum ContentIdTest {
        /**
         * Only KARGO_TESLIM_SURELERI has a test id; the other ContentId pages have no counterpart
         * here.
         */
        KARGO_TESLIM_SURELERI(1891);

        private final int intValue;

        ContentIdTest(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * Which text an about or contracts page shows.
     */
    public enum ContractsEnum {
        /**
         * Read the number with getIntValue, not ordinal(): ABOUTUS gives 1, while its ordinal is
         * 0.
         */
        ABOUTUS(1),
        FAQ(2),
        IADEIPTAL(3),
        TUKETICIYASASI(4);

        private final int intValue;

        ContractsEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * AddressModel.getType() values: saved addresses are delivery addresses (Type 1).
     */
    public enum AddressType {
        DELIVERY(1),
        BILLING(2);

        private final int intValue;

        AddressType(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }
}
