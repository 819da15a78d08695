package sharetarget

/** What a share target of the edit-share page stands for: a user or a group chat. */
enum class ShareTargetType { USER, GROUP_CHAT }
