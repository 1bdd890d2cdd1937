package app.model

/** What an interrupt shown over a web page is about (InterruptView.showInterrupt); no fields are read in the tree. */
class InterruptEntity
