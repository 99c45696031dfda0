/*
 * Pairs a flag with text that is emitted only when the flag is set. The constructor turns the flag
 * into DualString's stateIndex, 2 for true and 1 for false, and every later setStringForClass
 * reselects, so the emitted text follows the latest string while the flag stays fixed. BoolInt and
 * BoolFloat add a number alongside.
 */
package tellemex.memory.generation;

public class BoolString {
    boolean specificationBoolean;
    DualString specificationString;

    /**
     * Example: new BoolString(true, "x") returns "x" from getSpecificationString, while new
     * BoolString(false, "x") returns "".
     */
    public BoolString(boolean specificationBoolean, String specificationString) {
        this.specificationBoolean = specificationBoolean;
        this.specificationString = new DualString(specificationString);

        // Setting the field directly skips setStringForClass's reselect, so the explicit
        // selectState below is what fills currentState.
        this.specificationString.stringForClass = specificationString;
        if (specificationBoolean) {
            this.specificationString.stateIndex = 2;
        } else  {
            this.specificationString.stateIndex = 1;
        }
        this.specificationString.selectState();
    }

    protected boolean getSpecificationBoolean() {
        return this.specificationBoolean;
    }

    private void setSpecificationBoolean(boolean specificationBoolean) {
        this.specificationBoolean = specificationBoolean;
    }

    public String getSpecificationString() {
        return this.specificationString.getCurrentState();
    }

    private void setSpecificationString(String specificationString) {
        this.specificationString.setStringForClass(specificationString);
    }

    /**
     * Keeps the candidate text and the text chosen for output, with stateIndex selecting between
     * "" and the candidate.
     */
    public static class DualString {
        private String stringForClass;
        private String currentState;
        private int stateIndex;

        /**
         * stateIndex starts at 0 and currentState at null, so a DualString built alone returns
         * null until selectState runs.
         */
        public DualString(String stringForClass) {
            this.stringForClass = stringForClass;
        }

        private String getStringForClass() {
            return this.stringForClass;
        }

        /**
         * Reselects right away, so a string set while stateIndex is 2 shows up at once, and one
         * set while it is 1 stays hidden.
         */
        void setStringForClass(String stringForClass) {
            this.stringForClass = stringForClass;

            selectState();
        }

        void selectState() {
            String stringDefault = "";
            // Any index other than 2, including the initial 0, yields the empty string.
            switch (stateIndex) {
                case (1) -> {
                    this.currentState = stringDefault;
                }
                case (2) -> {
                    this.currentState = this.stringForClass;
                }
                default -> {
                    this.currentState = stringDefault;
                }
            }
        }

        public String getCurrentState() {
            return this.currentState;
        }

    }

    /**
     * Adds an int and an imports block that defaults to "", so only fields given imports add any.
     */
    public static class BoolInt extends BoolString {
        private int specificationInt;
        private String imports = "";

        public BoolInt(boolean specificationBoolean, String specificationString, int specificationInt) {
            super(specificationBoolean, specificationString);
            this.specificationInt = specificationInt;
        }

        int getSpecificationInt() {
            return this.specificationInt;
        }

        void setSpecificationInt(int specificationInt) {
            this.specificationInt = specificationInt;
        }

        String getSpecificationImports() {
            return this.imports;
        }

        void setSpecificationImports(String imports) {
            this.imports = imports;
        }
    }

    /**
     * Adds a float kept beside the text; the float is not used in choosing the text.
     */
    public static class BoolFloat extends BoolString {

        private float specificationFloat;

        public BoolFloat(boolean specificationBoolean, String specificationString, float specificationFloat) {
            super(specificationBoolean, specificationString);
            this.specificationFloat = specificationFloat;
        }

        public float getSpecificationFloat() {
            return this.specificationFloat;
        }

        public void setSpecificationFloat(float specificationFloat) {
            this.specificationFloat = specificationFloat;
        }
    }
}
