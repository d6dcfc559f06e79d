/*
 * Holds the string constants used as XML element names, attribute values and text when building
 * request envelopes for an accounting server. They are grouped by role: element tags, request
 * kinds, request types, report or collection IDs, and actions on master records.
 */
package com.dordatix.tally.utils;

public class TallyTags {

    /**
     * Element tag names are matched by XML exactly as written, so their mixed casing must be kept.
     */
    public interface Elements {

        String ROOT = "ENVELOPE";
        String HEADER = "Header";
        String BODY = "Body";
        String DESC = "DESC";
        String DATA = "DATA";
        String STATIC_VARIABLE = "STATICVARIABLE";
        String SVCURRENT_COMPANY = "SVCURRENTCOMPANY";
        String TALLY_REQUEST = "TALLYREQUEST";
        String TYPE = "Type";
        String ID = "ID";
        String TALLY_MSG = "TallyMessage";

    }

    public interface TallyRequest {

        String IMPORT = "Import";
        String EXPORT = "Export";
        String EXECUTE = "Execute";

    }

    public interface Types {

        String DATA = "Data";
        String COLLECTION = "Collection";
        String OBJECT = "Object";
        String ACTION = "Action";
        String FUNCTION = "Function";

    }

    public interface IDs {

        String VOUCHERS = "VOUCHERS";
        String MASTERS = "AllMasters";
        /**
         * This value contains a space, so it can only be used as element text, never as an element
         * name.
         */
        String TRIAL_BALANCE = "Trial Balance";

    }

    /**
     * These are values for the Action attribute on a master element; LedgerMaster uses CREATE.
     */
    public interface Actions {

        String CREATE = "Create";
        String ALTER = "Alter";
        String DELETE = "Delete";

    }

}
