package privacyservice;

/** The IM module's privacy service (LaunchConfig's privacyService lazy; nothing reads it yet). */
public final class PrivacyServiceImpl {
}
