// Stand-in for the maker's Entr_CSale window (see standin.StandInWindow).
package com.bfui.pos.entr.uis;

import standin.StandInWindow;

public class Entr_CSale extends StandInWindow {
}
