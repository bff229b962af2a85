/*
 * Lists data categories with fixed wire numbers 0 to 5, maps numbers back to constants, and prints
 * the number from toString.
 */
package unnamed;

public enum DataCategory implements NumberedEnum
{
    ALL(0), 
    APP_DATA(1), 
    SCREEN_DATA(2), 
    SENSOR_DATA(3), 
    DEVICE_STATUS(4), 
    INTENT_DATA(5);
    
    /**
     * Wire number fixed by each constant; no two constants share a number.
     */
    public final int number;
    
    private DataCategory(final int number) {
        this.number = number;
    }
    
    /**
     * Nested comparisons test 0 through 5 in turn; anything else, such as 6 or -1, yields null so
     * callers can reject unknown numbers.
     */
    public static DataCategory forNumber(final int n) {
        DataCategory dataCategory;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                dataCategory = null;
                            }
                            else {
                                dataCategory = DataCategory.INTENT_DATA;
                            }
                        }
                        else {
                            dataCategory = DataCategory.DEVICE_STATUS;
                        }
                    }
                    else {
                        dataCategory = DataCategory.SENSOR_DATA;
                    }
                }
                else {
                    dataCategory = DataCategory.SCREEN_DATA;
                }
            }
            else {
                dataCategory = DataCategory.APP_DATA;
            }
        }
        else {
            dataCategory = DataCategory.ALL;
        }
        return dataCategory;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    @Override
    public final String toString() {
        // Prints the number, so SCREEN_DATA shows as "2".
        return Integer.toString(this.number);
    }
}
