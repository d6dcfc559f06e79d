// Working replacement of the maker's ledger model: one row of the ledgers table.
package px.accounts.v3.models;

public class Ledgers {

    long id, childGroupId;
    String ledgerName, panItNo, gstn, pinCode, state;

    public Ledgers(long id, String ledgerName, long childGroupId, String panItNo, String gstn, String pinCode, String state) {
        this.id = id;
        this.ledgerName = ledgerName;
        this.childGroupId = childGroupId;
        this.panItNo = panItNo;
        this.gstn = gstn;
        this.pinCode = pinCode;
        this.state = state;
    }

    public long getId() {
        return id;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public long getChildGroupId() {
        return childGroupId;
    }

    public String getPanItNo() {
        return panItNo;
    }

    public String getGstn() {
        return gstn;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }
}
