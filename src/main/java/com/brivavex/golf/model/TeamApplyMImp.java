/*
 * Declares no members, so TeamApplyM must require no method implementations here.
 */
package com.brivavex.golf.model;

import com.brivavex.golf.contract.TeamApplyContract;

public class TeamApplyMImp implements TeamApplyContract.TeamApplyM
{
}
