// Working replacement of the maker's inventory model: one row of the inventory table.
package px.dordatix.db.models.inv;

public class ViewInventory {

    long id, itemId;
    String itemName, supplyType, batchNo;

    public ViewInventory(long id, long itemId, String itemName, String supplyType, String batchNo) {
        this.id = id;
        this.itemId = itemId;
        this.itemName = itemName;
        this.supplyType = supplyType;
        this.batchNo = batchNo;
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public String getBatchNo() {
        return batchNo;
    }
}
