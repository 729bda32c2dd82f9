// Ad network stand-in: a service slot type of AnalyticsConfig; no ad service is rebuilt.
package net.mivorio.dev223027.app264171;

final class PrimaryService {
}
