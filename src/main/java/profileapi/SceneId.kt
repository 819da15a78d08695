package profileapi

/** The scene a profile request is made for (the backend's scene_id). */
enum class SceneId(val sceneId: String) {
    SELF_PROFILE("self_profile"),
    SELF_TIKTOK_INFO("self_tiktok_info"),
    OTHER_PROFILE("other_profile"),
}
