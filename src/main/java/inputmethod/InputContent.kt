package inputmethod

/** Content an IME commits, such as an image; impl is the source it reads from. */
class InputContent(val impl: Any)
