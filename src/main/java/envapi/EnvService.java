package envapi;

/** The IM module's environment service, as IIMService.getEnvService hands it out (no member is called yet). */
public interface EnvService {
}
