package welratec.trakzee.reports.chart.temperature
