package compat;

import androidx.emoji2.text.k_2;

/** Stands for the action bar that the window decor supplies; a toolbar cannot replace it. */
public final class DecorActionBar extends k_2 {
}
