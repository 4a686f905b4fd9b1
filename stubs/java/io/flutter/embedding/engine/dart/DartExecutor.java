// Stand-in for Flutter's DartExecutor: the messenger between Android and the Dart code of an
// engine. No Dart code runs here, so no message comes from it and messages sent to it are dropped.
package io.flutter.embedding.engine.dart;

public class DartExecutor {
}
