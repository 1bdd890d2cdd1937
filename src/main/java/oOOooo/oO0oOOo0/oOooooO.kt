package oOOooo.oO0oOOo0

/** The value type of PageViewModel's result entries; no caller reads a member of it. */
class oOooooO
