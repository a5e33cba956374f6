package welratec.trakzee.fragment.dashboard
