package controller

/**
 * A button of the player controller was pressed: 0 episodes, 1 owner, -1 info, 2 actions,
 * 3 related, 4 exit.
 */
interface OnButtonClickListener {
    fun onButtonClick(buttonId: Int)
}
