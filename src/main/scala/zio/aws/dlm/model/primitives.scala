/*
 * Declares zio-prelude Subtype newtypes for the model's scalar fields; each is a subtype of its
 * Int, String or Boolean base, so it passes where the base is expected, while a raw base value
 * enters through the object's apply.
 */
package zio.aws.dlm.model

import zio.prelude.Subtype

/** The newtypes that the model classes give their scalar fields. */
package object primitives {
  object Interval extends Subtype[Int]
  type Interval = Interval.Type

  object ExecutionHandler extends Subtype[String]
  type ExecutionHandler = ExecutionHandler.Type

  object ExecuteOperationOnScriptFailure extends Subtype[Boolean]
  type ExecuteOperationOnScriptFailure = ExecuteOperationOnScriptFailure.Type

  object ScriptExecutionTimeout extends Subtype[Int]
  type ScriptExecutionTimeout = ScriptExecutionTimeout.Type

  object ScriptMaximumRetryCount extends Subtype[Int]
  type ScriptMaximumRetryCount = ScriptMaximumRetryCount.Type
}
