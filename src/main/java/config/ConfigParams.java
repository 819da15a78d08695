package config;

/** The config parameters a bridge2.ConfigMapper maps to replacement values. No caller reads a member of it. */
public class ConfigParams {
}
