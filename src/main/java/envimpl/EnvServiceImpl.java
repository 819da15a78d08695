package envimpl;

import envapi.EnvService;

/** The IM module's one environment service (the service providers' getEnvService). */
public final class EnvServiceImpl implements EnvService {
    public static final EnvServiceImpl INSTANCE = new EnvServiceImpl();

    private EnvServiceImpl() {
    }
}
