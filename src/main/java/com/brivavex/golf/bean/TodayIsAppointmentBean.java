/*
 * Pairs a boolean flag with an optional appointment that holds two time strings. The flag and the
 * appointment are set independently, so the flag may be true while appointment is null, or the
 * reverse; callers must check both.
 */
package com.brivavex.golf.bean;

public class TodayIsAppointmentBean {

    private AppointmentBean appointment;
    private boolean today_is_appointment;

    public AppointmentBean getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentBean appointment) {
        this.appointment = appointment;
    }

    /**
     * Uses the is prefix, as bean accessors do for boolean properties.
     */
    public boolean isToday_is_appointment() {
        return today_is_appointment;
    }

    public void setToday_is_appointment(boolean today_is_appointment) {
        this.today_is_appointment = today_is_appointment;
    }

    public static class AppointmentBean {

        private String out_time;
        private String appointment_time;

        public String getOut_time() {
            return out_time;
        }

        public void setOut_time(String out_time) {
            this.out_time = out_time;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }
    }
}
