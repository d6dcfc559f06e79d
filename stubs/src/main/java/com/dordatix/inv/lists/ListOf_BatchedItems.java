// Stand-in for the maker's ListOf_BatchedItems window (see standin.StandInWindow).
package com.dordatix.inv.lists;

import standin.StandInWindow;

public class ListOf_BatchedItems extends StandInWindow {
}
