/*
 * Mirrors the SDK's execution handler service enum as a sealed type: each case object holds its
 * SDK constant in unwrap, and wrap maps a constant back.
 */
package zio.aws.dlm.model

import software.amazon.awssdk.services.dlm.model.{ExecutionHandlerServiceValues => Sdk}

/** The service that runs a script's handler; `unwrap` gives the SDK constant. */
sealed abstract class ExecutionHandlerServiceValues(val unwrap: Sdk) extends Product with Serializable
object ExecutionHandlerServiceValues {
  case object UNKNOWN_TO_SDK_VERSION extends ExecutionHandlerServiceValues(Sdk.UNKNOWN_TO_SDK_VERSION)
  case object AWS_SYSTEMS_MANAGER extends ExecutionHandlerServiceValues(Sdk.AWS_SYSTEMS_MANAGER)

  /**
   * Matches on the SDK constant itself, so a null argument fits no case and throws MatchError.
   */
  def wrap(value: Sdk): ExecutionHandlerServiceValues = value match {
    case Sdk.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    case Sdk.AWS_SYSTEMS_MANAGER    => AWS_SYSTEMS_MANAGER
  }
}
