/*
 * Empty class with no members, so nothing here runs.
 */
package app.feature.stub;

public class FeatureStub {
}
